/*
 * Builds SyncRecipesUseCase for Dagger from the recipe preview Store, the single-recipe Store and
 * a RecipeDao. It takes the same two Store types as the refresh use case, plus the DAO. get()
 * resolves all three Providers in constructor order, and newInstance calls the constructor.
 */
package de.caldetia.nextcloudcookbook.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto;
import de.caldetia.nextcloudcookbook.recipe.domain.dao.RecipeDao;

import java.util.List;

import kotlin.Unit;

import org.mobilenativefoundation.store.store5.Store;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncRecipesUseCase_Factory implements Factory<SyncRecipesUseCase> {
  private Provider<Store<Unit, List<RecipePreviewDto>>> recipePreviewStoreProvider;

  private Provider<Store<String, RecipeDto>> recipeStoreProvider;

  private Provider<RecipeDao> daoProvider;

  public SyncRecipesUseCase_Factory(
      Provider<Store<Unit, List<RecipePreviewDto>>> recipePreviewStoreProvider,
      Provider<Store<String, RecipeDto>> recipeStoreProvider, Provider<RecipeDao> daoProvider) {
    this.recipePreviewStoreProvider = recipePreviewStoreProvider;
    this.recipeStoreProvider = recipeStoreProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public SyncRecipesUseCase get() {
    // The Providers are resolved in the order preview store, recipe store, then DAO, matching
    // newInstance's parameters. Each call yields a separate SyncRecipesUseCase.
    return newInstance(recipePreviewStoreProvider.get(), recipeStoreProvider.get(), daoProvider.get());
  }

  public static SyncRecipesUseCase newInstance(
      Store<Unit, List<RecipePreviewDto>> recipePreviewStore, Store<String, RecipeDto> recipeStore,
      RecipeDao dao) {
    return new SyncRecipesUseCase(recipePreviewStore, recipeStore, dao);
  }
}
