/*
 * Dagger factory whose get() builds a new UserAgentInterceptor on every call. The nested holder's
 * static initializer creates one factory instance when that holder class is first loaded.
 */
package de.caldetia.nextcloudcookbook.auth.data.remote;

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
public final class UserAgentInterceptor_Factory implements Factory {
  @Override
  public final Object get() {
    return new UserAgentInterceptor();
  }

  public static final class InstanceHolder {
    static {
      new UserAgentInterceptor_Factory();
    }
  }
}
