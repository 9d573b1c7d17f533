/*
 * Builds NcCookbookApiProvider for Dagger from three dependencies: an OkHttpClientProvider, the
 * PreferencesManager and a CoroutineScope. get() resolves each Provider in the constructor's
 * parameter order, and newInstance passes the results to the constructor unchanged.
 */
package de.caldetia.nextcloudcookbook.core.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;
import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NcCookbookApiProvider_Factory implements Factory<NcCookbookApiProvider> {
  private Provider<OkHttpClientProvider> okHttpClientProviderProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  public NcCookbookApiProvider_Factory(Provider<OkHttpClientProvider> okHttpClientProviderProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.okHttpClientProviderProvider = okHttpClientProviderProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NcCookbookApiProvider get() {
    // The Providers are resolved left to right, so the HTTP client provider is obtained before the
    // preferences manager and the scope. Each call yields a separate NcCookbookApiProvider.
    return newInstance(okHttpClientProviderProvider.get(), preferencesManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static NcCookbookApiProvider newInstance(OkHttpClientProvider okHttpClientProvider,
      PreferencesManager preferencesManager, CoroutineScope coroutineScope) {
    return new NcCookbookApiProvider(okHttpClientProvider, preferencesManager, coroutineScope);
  }
}
