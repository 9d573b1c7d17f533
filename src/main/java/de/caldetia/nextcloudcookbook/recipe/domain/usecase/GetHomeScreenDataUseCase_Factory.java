/*
 * Builds GetHomeScreenDataUseCase for Dagger from a dispatcher, the preferences manager and two
 * Stores. get resolves all four providers on every call and forwards them through newInstance to
 * the constructor, so this class itself shares no instance between calls.
 */
package de.caldetia.nextcloudcookbook.recipe.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import org.mobilenativefoundation.store.store5.Store;

public final class GetHomeScreenDataUseCase_Factory implements Factory<GetHomeScreenDataUseCase> {
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Provider of the Store with a Unit key, so only one key exists and it maps to the whole list of
   * recipe previews.
   */
  private Provider<Store<Unit, List<RecipePreviewDto>>> previewStoreProvider;

  /**
   * Provider of the Store that maps a String key to a full RecipeDto.
   */
  private Provider<Store<String, RecipeDto>> recipeStoreProvider;

  public GetHomeScreenDataUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Store<Unit, List<RecipePreviewDto>>> previewStoreProvider,
      Provider<Store<String, RecipeDto>> recipeStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.previewStoreProvider = previewStoreProvider;
    this.recipeStoreProvider = recipeStoreProvider;
  }

  @Override
  public GetHomeScreenDataUseCase get() {
    return newInstance(dispatcherProvider.get(), preferencesManagerProvider.get(), previewStoreProvider.get(), recipeStoreProvider.get());
  }

  /**
   * Lets callers build the use case from values they already hold, bypassing the providers;
   * parameters follow the constructor's order.
   */
  public static GetHomeScreenDataUseCase newInstance(CoroutineDispatcher dispatcher,
      PreferencesManager preferencesManager,
      Store<Unit, List<RecipePreviewDto>> previewStore, Store<String, RecipeDto> recipeStore) {
    return new GetHomeScreenDataUseCase(dispatcher, preferencesManager, previewStore, recipeStore);
  }
}
