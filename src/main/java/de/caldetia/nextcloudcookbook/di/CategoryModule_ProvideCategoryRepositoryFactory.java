/*
 * Builds the CategoryRepository from two Store instances: a Unit-keyed store of recipe preview
 * lists and an Object-keyed store of category lists. get obtains both from providers and passes
 * them through the static method to CategoryModule.provideCategoryRepository. The static method
 * rejects a null result.
 */
package de.caldetia.nextcloudcookbook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.category.data.dto.CategoryDto;
import de.caldetia.nextcloudcookbook.category.domain.repository.CategoryRepository;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto;

import java.util.List;

import kotlin.Unit;

import org.mobilenativefoundation.store.store5.Store;

public final class CategoryModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  /**
   * Keyed by Unit, which has a single value, so this store has one key and serves one list of
   * recipe previews.
   */
  private Provider<Store<Unit, List<RecipePreviewDto>>> recipePreviewsStoreProvider;

  private Provider<Store<Object, List<CategoryDto>>> categoriesStoreProvider;

  public CategoryModule_ProvideCategoryRepositoryFactory(
      Provider<Store<Unit, List<RecipePreviewDto>>> recipePreviewsStoreProvider,
      Provider<Store<Object, List<CategoryDto>>> categoriesStoreProvider) {
    this.recipePreviewsStoreProvider = recipePreviewsStoreProvider;
    this.categoriesStoreProvider = categoriesStoreProvider;
  }

  @Override
  public CategoryRepository get() {
    // The previews store is requested first, then the categories store, matching the parameter
    // order the module expects.
    return provideCategoryRepository(recipePreviewsStoreProvider.get(), categoriesStoreProvider.get());
  }

  public static CategoryRepository provideCategoryRepository(
      Store<Unit, List<RecipePreviewDto>> recipePreviewsStore,
      Store<Object, List<CategoryDto>> categoriesStore) {
    // A null repository from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideCategoryRepository(recipePreviewsStore, categoriesStore));
  }
}
