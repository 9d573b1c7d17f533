/*
 * Creates RecipeListViewModel from a recipe repository, a use case that refreshes all recipes, and
 * a SavedStateHandle. The constructor stores the three providers. get() resolves them in order and
 * passes the results to the static newInstance, which calls the ViewModel constructor. Each call
 * to get() builds a fresh ViewModel.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.domain.usecase.RefreshAllRecipesUseCase;
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository;

public final class RecipeListViewModel_Factory implements Factory<RecipeListViewModel> {
  private Provider<RecipeRepository> recipeRepositoryProvider;

  private Provider<RefreshAllRecipesUseCase> refreshAllRecipesUseCaseProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  public RecipeListViewModel_Factory(Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<RefreshAllRecipesUseCase> refreshAllRecipesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.refreshAllRecipesUseCaseProvider = refreshAllRecipesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecipeListViewModel get() {
    // Providers are evaluated left to right: repository, refresh use case, then SavedStateHandle.
    // If one throws, the later providers are never asked.
    return newInstance(recipeRepositoryProvider.get(), refreshAllRecipesUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The argument order must match the RecipeListViewModel constructor exactly, since newInstance
   * passes its parameters straight through.
   */
  public static RecipeListViewModel newInstance(RecipeRepository recipeRepository,
      RefreshAllRecipesUseCase refreshAllRecipesUseCase, SavedStateHandle savedStateHandle) {
    return new RecipeListViewModel(recipeRepository, refreshAllRecipesUseCase, savedStateHandle);
  }
}
