/*
 * Creates RefreshAllRecipesUseCase for Dagger from the Unit-keyed Store of recipe preview lists
 * and the String-keyed Store of single RecipeDto values. get() resolves both Providers, preview
 * store first, and newInstance hands them to the constructor in that order.
 */
package de.caldetia.nextcloudcookbook.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto;

import java.util.List;

import kotlin.Unit;

import org.mobilenativefoundation.store.store5.Store;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshAllRecipesUseCase_Factory implements Factory<RefreshAllRecipesUseCase> {
  private Provider<Store<Unit, List<RecipePreviewDto>>> recipePreviewStoreProvider;

  private Provider<Store<String, RecipeDto>> recipeStoreProvider;

  public RefreshAllRecipesUseCase_Factory(
      Provider<Store<Unit, List<RecipePreviewDto>>> recipePreviewStoreProvider,
      Provider<Store<String, RecipeDto>> recipeStoreProvider) {
    this.recipePreviewStoreProvider = recipePreviewStoreProvider;
    this.recipeStoreProvider = recipeStoreProvider;
  }

  @Override
  public RefreshAllRecipesUseCase get() {
    // A new use case is built on each call, while the stores come from their Providers. The sync
    // and clear use cases take the same Store types, so they may share these stores when the
    // bindings are scoped.
    return newInstance(recipePreviewStoreProvider.get(), recipeStoreProvider.get());
  }

  public static RefreshAllRecipesUseCase newInstance(
      Store<Unit, List<RecipePreviewDto>> recipePreviewStore, Store<String, RecipeDto> recipeStore) {
    return new RefreshAllRecipesUseCase(recipePreviewStore, recipeStore);
  }
}
