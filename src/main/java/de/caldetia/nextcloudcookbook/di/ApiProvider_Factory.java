/*
 * Dagger factory for ApiProvider whose get() throws a NullPointerException, so no ApiProvider is
 * produced through it.
 */
package de.caldetia.nextcloudcookbook.di;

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
public final class ApiProvider_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
