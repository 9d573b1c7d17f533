/*
 * Creates AccountRepositoryImpl for Dagger from an NcCookbookApiProvider, a CoroutineDispatcher
 * and the PreferencesManager. get() draws one value from each Provider, and newInstance hands them
 * to the constructor in that order. The API provider factory also takes a PreferencesManager, so
 * both objects can share one instance if that binding is scoped.
 */
package de.caldetia.nextcloudcookbook.core.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private Provider<NcCookbookApiProvider> apiProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  public AccountRepositoryImpl_Factory(Provider<NcCookbookApiProvider> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Each call creates a new repository. The three parameter types all differ, so swapping
    // arguments here or in newInstance would fail to compile.
    return newInstance(apiProvider.get(), dispatcherProvider.get(), preferencesManagerProvider.get());
  }

  public static AccountRepositoryImpl newInstance(NcCookbookApiProvider apiProvider,
      CoroutineDispatcher dispatcher, PreferencesManager preferencesManager) {
    return new AccountRepositoryImpl(apiProvider, dispatcher, preferencesManager);
  }
}
