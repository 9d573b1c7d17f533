/*
 * Creates HomeViewModel from its single dependency, a home screen data use case taken from a
 * Provider. get() resolves the provider and passes the result to the static newInstance, which
 * callers can use directly with a ready use case.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.recipe.domain.usecase.GetHomeScreenDataUseCase;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private Provider<GetHomeScreenDataUseCase> getHomeScreenDataUseCaseProvider;

  public HomeViewModel_Factory(
      Provider<GetHomeScreenDataUseCase> getHomeScreenDataUseCaseProvider) {
    this.getHomeScreenDataUseCaseProvider = getHomeScreenDataUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider is asked on every call, and a new ViewModel is constructed each time.
    return newInstance(getHomeScreenDataUseCaseProvider.get());
  }

  public static HomeViewModel newInstance(GetHomeScreenDataUseCase getHomeScreenDataUseCase) {
    return new HomeViewModel(getHomeScreenDataUseCase);
  }
}
