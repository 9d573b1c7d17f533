/*
 * Builds an AuthApiProvider for Dagger from an OkHttpClientProvider and a CoroutineScope. get
 * pulls both values from their providers and hands them to newInstance, so both routes share one
 * construction path.
 */
package de.caldetia.nextcloudcookbook.auth.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider;

import kotlinx.coroutines.CoroutineScope;

public final class AuthApiProvider_Factory implements Factory<AuthApiProvider> {
  private Provider<OkHttpClientProvider> okHttpClientProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  public AuthApiProvider_Factory(Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AuthApiProvider get() {
    // Each call asks both providers again, so whether instances are reused is decided by those
    // providers, not here.
    return newInstance(okHttpClientProvider.get(), coroutineScopeProvider.get());
  }

  public static AuthApiProvider newInstance(OkHttpClientProvider okHttpClientProvider,
      CoroutineScope coroutineScope) {
    return new AuthApiProvider(okHttpClientProvider, coroutineScope);
  }
}
