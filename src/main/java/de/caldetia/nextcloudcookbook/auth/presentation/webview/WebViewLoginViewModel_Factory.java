/*
 * Builds WebViewLoginViewModel instances for Dagger. The constructor stores six Provider objects.
 * Each get() call asks every provider for its current value and passes the values to newInstance,
 * which calls the view model constructor. Nothing is cached here, so every get() call returns a
 * new view model.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.webview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.auth.domain.repository.AuthRepository;
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider;
import de.caldetia.nextcloudcookbook.core.domain.repository.AccountRepository;
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearPreferencesUseCase;

public final class WebViewLoginViewModel_Factory implements Factory<WebViewLoginViewModel> {
  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<ClearPreferencesUseCase> clearPreferencesUseCaseProvider;

  private Provider<NcCookbookApiProvider> apiProviderProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * SavedStateHandle is held as a provider like the other dependencies, so it is resolved on each
   * get() call rather than fixed when this factory is built.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  public WebViewLoginViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ClearPreferencesUseCase> clearPreferencesUseCaseProvider,
      Provider<NcCookbookApiProvider> apiProviderProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.clearPreferencesUseCaseProvider = clearPreferencesUseCaseProvider;
    this.apiProviderProvider = apiProviderProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WebViewLoginViewModel get() {
    // Each provider is called exactly once per get(). The values go to newInstance in the same
    // order as its parameter list, and that order decides which dependency reaches which
    // constructor parameter.
    return newInstance(accountRepositoryProvider.get(), authRepositoryProvider.get(), clearPreferencesUseCaseProvider.get(), apiProviderProvider.get(), preferencesManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static, so code that already holds the six dependencies can build the view model without
   * Provider wrappers. It adds no checks of its own, so every argument goes straight to the
   * constructor.
   */
  public static WebViewLoginViewModel newInstance(AccountRepository accountRepository,
      AuthRepository authRepository, ClearPreferencesUseCase clearPreferencesUseCase,
      NcCookbookApiProvider apiProvider, PreferencesManager preferencesManager,
      SavedStateHandle savedStateHandle) {
    return new WebViewLoginViewModel(accountRepository, authRepository, clearPreferencesUseCase, apiProvider, preferencesManager, savedStateHandle);
  }
}
