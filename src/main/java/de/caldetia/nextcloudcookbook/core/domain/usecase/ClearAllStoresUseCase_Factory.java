/*
 * Builds ClearAllStoresUseCase for Dagger from three Store instances: categories keyed by Object,
 * recipe preview lists keyed by Unit, and single recipes keyed by String. get() resolves the
 * Providers in that order, and newInstance passes the stores straight to the constructor. The same
 * Store types appear in the repository and recipe use-case factories, so one binding per type can
 * serve all of them.
 */
package de.caldetia.nextcloudcookbook.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.category.data.dto.CategoryDto;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto;

import java.util.List;

import kotlin.Unit;

import org.mobilenativefoundation.store.store5.Store;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearAllStoresUseCase_Factory implements Factory<ClearAllStoresUseCase> {
  private Provider<Store<Object, List<CategoryDto>>> categoryStoreProvider;

  private Provider<Store<Unit, List<RecipePreviewDto>>> recipePreviewStoreProvider;

  private Provider<Store<String, RecipeDto>> recipeStoreProvider;

  public ClearAllStoresUseCase_Factory(
      Provider<Store<Object, List<CategoryDto>>> categoryStoreProvider,
      Provider<Store<Unit, List<RecipePreviewDto>>> recipePreviewStoreProvider,
      Provider<Store<String, RecipeDto>> recipeStoreProvider) {
    this.categoryStoreProvider = categoryStoreProvider;
    this.recipePreviewStoreProvider = recipePreviewStoreProvider;
    this.recipeStoreProvider = recipeStoreProvider;
  }

  @Override
  public ClearAllStoresUseCase get() {
    // The category store is fetched first, then the preview store, then the single-recipe store,
    // following the constructor's parameter order. A new use case results on each call.
    return newInstance(categoryStoreProvider.get(), recipePreviewStoreProvider.get(), recipeStoreProvider.get());
  }

  public static ClearAllStoresUseCase newInstance(Store<Object, List<CategoryDto>> categoryStore,
      Store<Unit, List<RecipePreviewDto>> recipePreviewStore, Store<String, RecipeDto> recipeStore) {
    return new ClearAllStoresUseCase(categoryStore, recipePreviewStore, recipeStore);
  }
}
