/*
 * Builds DownloadRecipeViewModel from a recipe repository and a SavedStateHandle, each taken from
 * its own Provider. The constructor only stores the two providers. get() asks each provider for a
 * value and passes both to the static newInstance, which callers can also use directly with
 * objects they already hold.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.download;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository;

public final class DownloadRecipeViewModel_Factory implements Factory<DownloadRecipeViewModel> {
  private Provider<RecipeRepository> repositoryProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  public DownloadRecipeViewModel_Factory(Provider<RecipeRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DownloadRecipeViewModel get() {
    // Both providers are queried on every call, left to right, so each new ViewModel gets whatever
    // the providers return at that moment.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DownloadRecipeViewModel newInstance(RecipeRepository repository,
      SavedStateHandle savedStateHandle) {
    return new DownloadRecipeViewModel(repository, savedStateHandle);
  }
}
