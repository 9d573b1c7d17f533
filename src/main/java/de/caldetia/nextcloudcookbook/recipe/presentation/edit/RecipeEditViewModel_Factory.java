/*
 * Creates RecipeEditViewModel from five dependencies: the category and recipe repositories, a
 * keyword use case, an image compression service and a SavedStateHandle. Each dependency is held
 * as a Provider that is set once in the constructor. get() resolves all five providers and hands
 * the results to the static newInstance, which simply calls the ViewModel constructor. Nothing is
 * cached, so every get() produces a new ViewModel.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.category.domain.repository.CategoryRepository;
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository;
import de.caldetia.nextcloudcookbook.recipe.domain.usecase.GetAllKeywordsUseCase;
import de.caldetia.nextcloudcookbook.recipe.domain.util.ImageCompressionService;

public final class RecipeEditViewModel_Factory implements Factory<RecipeEditViewModel> {
  private Provider<CategoryRepository> categoryRepositoryProvider;

  private Provider<GetAllKeywordsUseCase> getAllKeywordsUseCaseProvider;

  private Provider<ImageCompressionService> imageCompressionServiceProvider;

  private Provider<RecipeRepository> recipeRepositoryProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * All five provider types differ, so passing two of them in the wrong order fails to compile
   * rather than miswiring the ViewModel.
   */
  public RecipeEditViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<GetAllKeywordsUseCase> getAllKeywordsUseCaseProvider,
      Provider<ImageCompressionService> imageCompressionServiceProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.getAllKeywordsUseCaseProvider = getAllKeywordsUseCaseProvider;
    this.imageCompressionServiceProvider = imageCompressionServiceProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecipeEditViewModel get() {
    // Arguments are evaluated left to right, so the category repository provider runs first and
    // the SavedStateHandle provider runs last. If a provider throws, construction stops before the
    // later providers are asked.
    return newInstance(categoryRepositoryProvider.get(), getAllKeywordsUseCaseProvider.get(), imageCompressionServiceProvider.get(), recipeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The parameter order must match the RecipeEditViewModel constructor, which takes the keyword
   * use case and the compression service between the two repositories.
   */
  public static RecipeEditViewModel newInstance(CategoryRepository categoryRepository,
      GetAllKeywordsUseCase getAllKeywordsUseCase,
      ImageCompressionService imageCompressionService, RecipeRepository recipeRepository,
      SavedStateHandle savedStateHandle) {
    return new RecipeEditViewModel(categoryRepository, getAllKeywordsUseCase, imageCompressionService, recipeRepository, savedStateHandle);
  }
}
