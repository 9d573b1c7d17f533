/*
 * Creates a ManualLoginViewModel for Dagger from five dependencies: the account repository, the
 * cookbook API provider, a preference-clearing use case, the preferences manager and a
 * SavedStateHandle. The constructor keeps one Provider per dependency. get resolves them and
 * passes the values to newInstance, the only caller of the view model's constructor here.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.manual;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider;
import de.caldetia.nextcloudcookbook.core.domain.repository.AccountRepository;
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearPreferencesUseCase;

public final class ManualLoginViewModel_Factory implements Factory<ManualLoginViewModel> {
  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<NcCookbookApiProvider> ncCookbookApiProvider;

  private Provider<ClearPreferencesUseCase> clearPreferencesUseCaseProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  public ManualLoginViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<NcCookbookApiProvider> ncCookbookApiProvider,
      Provider<ClearPreferencesUseCase> clearPreferencesUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.ncCookbookApiProvider = ncCookbookApiProvider;
    this.clearPreferencesUseCaseProvider = clearPreferencesUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ManualLoginViewModel get() {
    // Arguments are matched to ManualLoginViewModel's constructor by position, so the provider
    // order here must follow its parameter order. Unlike the browser login factory, no
    // AuthRepository is involved.
    return newInstance(accountRepositoryProvider.get(), ncCookbookApiProvider.get(), clearPreferencesUseCaseProvider.get(), preferencesManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Lets callers that already hold the five values build the view model without wrapping them in
   * providers.
   */
  public static ManualLoginViewModel newInstance(AccountRepository accountRepository,
      NcCookbookApiProvider ncCookbookApiProvider,
      ClearPreferencesUseCase clearPreferencesUseCase, PreferencesManager preferencesManager,
      SavedStateHandle savedStateHandle) {
    return new ManualLoginViewModel(accountRepository, ncCookbookApiProvider, clearPreferencesUseCase, preferencesManager, savedStateHandle);
  }
}
