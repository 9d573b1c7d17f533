/*
 * Creates a SplashViewModel for Dagger from an AccountRepository and an Android Context. get
 * resolves both providers on each call and passes the values, in constructor order, to the static
 * newInstance. Callers that already hold both values can use newInstance directly.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.splash;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.domain.repository.AccountRepository;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Supplies the Context passed as the second constructor argument.
   */
  private Provider<Context> contextProvider;

  public SplashViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<Context> contextProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(accountRepositoryProvider.get(), contextProvider.get());
  }

  public static SplashViewModel newInstance(AccountRepository accountRepository, Context context) {
    return new SplashViewModel(accountRepository, context);
  }
}
