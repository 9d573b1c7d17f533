/*
 * Supplies MainViewModel to Dagger: get() takes an AccountRepository from its Provider, and
 * newInstance passes it to the constructor, giving a new view model on each call.
 */
package de.caldetia.nextcloudcookbook.core.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.domain.repository.AccountRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private Provider<AccountRepository> repositoryProvider;

  public MainViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // The parameter is the AccountRepository interface, so whichever implementation the graph binds
  // is the one that gets used.
  public static MainViewModel newInstance(AccountRepository repository) {
    return new MainViewModel(repository);
  }
}
