/*
 * Creates GetAllKeywordsUseCase for Dagger by fetching a RecipeRepository from its provider on
 * each get and passing it to the constructor; newInstance does the same for a repository already
 * at hand.
 */
package de.caldetia.nextcloudcookbook.recipe.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository;

public final class GetAllKeywordsUseCase_Factory implements Factory<GetAllKeywordsUseCase> {
  private Provider<RecipeRepository> repositoryProvider;

  public GetAllKeywordsUseCase_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllKeywordsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAllKeywordsUseCase newInstance(RecipeRepository repository) {
    return new GetAllKeywordsUseCase(repository);
  }
}
