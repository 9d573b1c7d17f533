/*
 * Supplies the AccountRepository binding. It gathers an NcCookbookApiProvider, a
 * CoroutineDispatcher and a PreferencesManager from their providers and hands construction to
 * AccountModule.provideAccountRepository. get and any caller that already holds the three
 * dependencies both go through the static method, which rejects a null result.
 */
package de.caldetia.nextcloudcookbook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider;
import de.caldetia.nextcloudcookbook.core.domain.repository.AccountRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private Provider<NcCookbookApiProvider> apiProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  public AccountModule_ProvideAccountRepositoryFactory(Provider<NcCookbookApiProvider> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AccountRepository get() {
    // The providers are queried in argument order: the API provider first, then the dispatcher,
    // then the preferences manager.
    return provideAccountRepository(apiProvider.get(), dispatcherProvider.get(), preferencesManagerProvider.get());
  }

  public static AccountRepository provideAccountRepository(NcCookbookApiProvider api,
      CoroutineDispatcher dispatcher, PreferencesManager preferencesManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountRepository(api, dispatcher, preferencesManager));
  }
}
