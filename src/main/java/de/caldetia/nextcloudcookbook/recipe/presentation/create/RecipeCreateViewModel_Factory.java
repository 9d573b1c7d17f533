/*
 * Builds RecipeCreateViewModel for Dagger from two repositories, the keyword use case, the image
 * compression service and a SavedStateHandle. Each field holds a provider, not a value, so get
 * fetches fresh dependencies on every call and passes them to newInstance, which calls the
 * constructor in the same argument order. The class keeps no other state and caches nothing.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.create;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.category.domain.repository.CategoryRepository;
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository;
import de.caldetia.nextcloudcookbook.recipe.domain.usecase.GetAllKeywordsUseCase;
import de.caldetia.nextcloudcookbook.recipe.domain.util.ImageCompressionService;

public final class RecipeCreateViewModel_Factory implements Factory<RecipeCreateViewModel> {
  private Provider<CategoryRepository> categoryRepositoryProvider;

  private Provider<GetAllKeywordsUseCase> getAllKeywordsUseCaseProvider;

  private Provider<ImageCompressionService> imageCompressionServiceProvider;

  private Provider<RecipeRepository> recipeRepositoryProvider;

  /**
   * Supplies the SavedStateHandle passed to the view model; it is read only when get runs, not
   * when this factory is built.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  public RecipeCreateViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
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
  public RecipeCreateViewModel get() {
    // Each provider is called once per get, in the order of the constructor parameters.
    return newInstance(categoryRepositoryProvider.get(), getAllKeywordsUseCaseProvider.get(), imageCompressionServiceProvider.get(), recipeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Builds the view model straight from ready values, with no providers involved.
   */
  public static RecipeCreateViewModel newInstance(CategoryRepository categoryRepository,
      GetAllKeywordsUseCase getAllKeywordsUseCase,
      ImageCompressionService imageCompressionService, RecipeRepository recipeRepository,
      SavedStateHandle savedStateHandle) {
    return new RecipeCreateViewModel(categoryRepository, getAllKeywordsUseCase, imageCompressionService, recipeRepository, savedStateHandle);
  }
}
