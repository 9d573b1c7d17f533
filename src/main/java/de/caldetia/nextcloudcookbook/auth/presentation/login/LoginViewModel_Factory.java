/*
 * Dagger factory for LoginViewModel whose get() throws a NullPointerException instead of returning
 * an instance, so any lookup that reaches it fails at runtime.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
