/*
 * Creates a BrowserLoginViewModel for Dagger from six dependencies: account and auth repositories,
 * a preference-clearing use case, the cookbook API provider, the preferences manager and a
 * SavedStateHandle. The constructor stores one Provider per dependency. get resolves all six and
 * passes the values to newInstance, which is the only place here that calls the view model's
 * constructor.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.browser;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.auth.domain.repository.AuthRepository;
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider;
import de.caldetia.nextcloudcookbook.core.domain.repository.AccountRepository;
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearPreferencesUseCase;

public final class BrowserLoginViewModel_Factory implements Factory<BrowserLoginViewModel> {
  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<ClearPreferencesUseCase> clearPreferencesUseCaseProvider;

  private Provider<NcCookbookApiProvider> ncCookbookApiProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Supplies the SavedStateHandle that is passed as the last constructor argument.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  public BrowserLoginViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ClearPreferencesUseCase> clearPreferencesUseCaseProvider,
      Provider<NcCookbookApiProvider> ncCookbookApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.clearPreferencesUseCaseProvider = clearPreferencesUseCaseProvider;
    this.ncCookbookApiProvider = ncCookbookApiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BrowserLoginViewModel get() {
    // The values are resolved in the same order as BrowserLoginViewModel's constructor parameters
    // and are matched to them by position. Any change to that parameter list must be mirrored both
    // here and in newInstance, or arguments of the same type could silently swap places.
    return newInstance(accountRepositoryProvider.get(), authRepositoryProvider.get(), clearPreferencesUseCaseProvider.get(), ncCookbookApiProvider.get(), preferencesManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static, so callers that already hold the dependencies can build the view model without
   * wrapping them in providers.
   */
  public static BrowserLoginViewModel newInstance(AccountRepository accountRepository,
      AuthRepository authRepository, ClearPreferencesUseCase clearPreferencesUseCase,
      NcCookbookApiProvider ncCookbookApiProvider, PreferencesManager preferencesManager,
      SavedStateHandle savedStateHandle) {
    return new BrowserLoginViewModel(accountRepository, authRepository, clearPreferencesUseCase, ncCookbookApiProvider, preferencesManager, savedStateHandle);
  }
}
