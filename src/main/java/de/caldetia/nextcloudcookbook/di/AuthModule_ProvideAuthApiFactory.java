/*
 * Singleton-scoped Dagger factory for the auth API whose get() throws a NullPointerException
 * instead of returning an instance.
 */
package de.caldetia.nextcloudcookbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthModule_ProvideAuthApiFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
