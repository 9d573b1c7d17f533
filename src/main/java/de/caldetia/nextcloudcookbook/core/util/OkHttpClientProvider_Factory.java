/*
 * Builds OkHttpClientProvider instances by pulling an OkHttpClient, a PreferencesManager and a
 * CoroutineScope from three providers and passing them to its constructor. get draws fresh values
 * from the providers on each call and builds a new OkHttpClientProvider each time. The static
 * newInstance lets callers that already hold the three objects build one directly.
 */
package de.caldetia.nextcloudcookbook.core.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider_Factory implements Factory<OkHttpClientProvider> {
  private Provider<OkHttpClient> clientProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<CoroutineScope> scopeProvider;

  public OkHttpClientProvider_Factory(Provider<OkHttpClient> clientProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.clientProvider = clientProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public OkHttpClientProvider get() {
    // Java evaluates the arguments left to right, so the client is requested first, then the
    // preferences manager, then the scope.
    return newInstance(clientProvider.get(), preferencesManagerProvider.get(), scopeProvider.get());
  }

  public static OkHttpClientProvider newInstance(OkHttpClient client,
      PreferencesManager preferencesManager, CoroutineScope scope) {
    return new OkHttpClientProvider(client, preferencesManager, scope);
  }
}
