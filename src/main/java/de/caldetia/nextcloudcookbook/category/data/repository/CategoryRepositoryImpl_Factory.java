/*
 * Builds a CategoryRepositoryImpl for Dagger from two Store instances: one keyed by Unit that
 * holds recipe preview lists, and one keyed by Object that holds category lists. get() asks each
 * Provider for a value and hands both to newInstance, which calls the constructor. newInstance can
 * also be called directly when both stores are already at hand.
 */
package de.caldetia.nextcloudcookbook.category.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.category.data.dto.CategoryDto;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto;

import java.util.List;

import kotlin.Unit;

import org.mobilenativefoundation.store.store5.Store;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  private Provider<Store<Unit, List<RecipePreviewDto>>> recipePreviewStoreProvider;

  private Provider<Store<Object, List<CategoryDto>>> categoryStoreProvider;

  public CategoryRepositoryImpl_Factory(
      Provider<Store<Unit, List<RecipePreviewDto>>> recipePreviewStoreProvider,
      Provider<Store<Object, List<CategoryDto>>> categoryStoreProvider) {
    this.recipePreviewStoreProvider = recipePreviewStoreProvider;
    this.categoryStoreProvider = categoryStoreProvider;
  }

  @Override
  public CategoryRepositoryImpl get() {
    // Both Providers are asked again on each call, so whether the stores are shared depends on how
    // their bindings are scoped. The preview store is resolved first, since Java evaluates
    // arguments left to right.
    return newInstance(recipePreviewStoreProvider.get(), categoryStoreProvider.get());
  }

  public static CategoryRepositoryImpl newInstance(
      Store<Unit, List<RecipePreviewDto>> recipePreviewStore,
      Store<Object, List<CategoryDto>> categoryStore) {
    // The argument order must match the constructor's parameter order: preview store first, then
    // category store.
    return new CategoryRepositoryImpl(recipePreviewStore, categoryStore);
  }
}
