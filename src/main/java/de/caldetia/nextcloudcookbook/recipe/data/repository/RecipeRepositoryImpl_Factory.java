/*
 * Builds RecipeRepositoryImpl for Dagger from six providers held as fields. get resolves each
 * provider once, in the constructor's argument order, and hands the values to newInstance, which
 * calls the constructor directly. Nothing is cached here, so each get yields a new repository and
 * asks every provider again.
 */
package de.caldetia.nextcloudcookbook.recipe.data.repository;

import coil3.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import org.mobilenativefoundation.store.store5.Store;

public final class RecipeRepositoryImpl_Factory implements Factory<RecipeRepositoryImpl> {
  private Provider<NcCookbookApiProvider> apiProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Provider for the Store keyed by kotlin Unit that yields the list of recipe previews; since
   * Unit has a single value, that Store can only ever hold one key.
   */
  private Provider<Store<Unit, List<RecipePreviewDto>>> unitStoreProvider;

  /**
   * Provider for the Store keyed by String that yields one RecipeDto per key.
   */
  private Provider<Store<String, RecipeDto>> recipeStoreProvider;

  public RecipeRepositoryImpl_Factory(Provider<NcCookbookApiProvider> apiProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Store<Unit, List<RecipePreviewDto>>> unitStoreProvider,
      Provider<Store<String, RecipeDto>> recipeStoreProvider) {
    this.apiProvider = apiProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.unitStoreProvider = unitStoreProvider;
    this.recipeStoreProvider = recipeStoreProvider;
  }

  @Override
  public RecipeRepositoryImpl get() {
    // Each provider is called once per get, left to right, matching the constructor's parameter
    // order.
    return newInstance(apiProvider.get(), imageLoaderProvider.get(), dispatcherProvider.get(), preferencesManagerProvider.get(), unitStoreProvider.get(), recipeStoreProvider.get());
  }

  /**
   * Static entry point that skips the providers, so callers that already hold the dependencies can
   * build the repository; argument order must match the constructor.
   */
  public static RecipeRepositoryImpl newInstance(NcCookbookApiProvider apiProvider,
      ImageLoader imageLoader, CoroutineDispatcher dispatcher,
      PreferencesManager preferencesManager, Store<Unit, List<RecipePreviewDto>> unitStore,
      Store<String, RecipeDto> recipeStore) {
    return new RecipeRepositoryImpl(apiProvider, imageLoader, dispatcher, preferencesManager, unitStore, recipeStore);
  }
}
