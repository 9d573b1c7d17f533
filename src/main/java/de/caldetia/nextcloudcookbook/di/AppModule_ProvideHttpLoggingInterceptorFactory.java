/*
 * Singleton-scoped Dagger factory that builds an OkHttp HttpLoggingInterceptor with logging
 * switched off. Each get() call creates a fresh interceptor, and the nested holder creates one
 * factory instance on class load.
 */
package de.caldetia.nextcloudcookbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideHttpLoggingInterceptorFactory implements Factory {
  @Override
  public final Object get() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    // With level NONE, traffic passes through unlogged; BASIC, HEADERS or BODY would start writing
    // request and response details.
    interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    return interceptor;
  }

  public static final class InstanceHolder {
    static {
      new AppModule_ProvideHttpLoggingInterceptorFactory();
    }
  }
}
