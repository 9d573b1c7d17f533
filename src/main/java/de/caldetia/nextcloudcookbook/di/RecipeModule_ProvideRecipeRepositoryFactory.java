/*
 * Assembles the RecipeRepository from six dependencies: the NcCookbookApiProvider, a Context, a
 * CoroutineDispatcher, the PreferencesManager, the Unit-keyed store of recipe previews and the
 * String-keyed store of full recipes. get draws each from its provider and forwards them through
 * the static method to RecipeModule.provideRecipeRepository. The static method rejects a null
 * result. The two stores have the same types as those produced by the recipe previews and recipe
 * store factories.
 */
package de.caldetia.nextcloudcookbook.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto;
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import org.mobilenativefoundation.store.store5.Store;

public final class RecipeModule_ProvideRecipeRepositoryFactory implements Factory<RecipeRepository> {
  private Provider<NcCookbookApiProvider> apiProvider;

  private Provider<Context> contextProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Keyed by Unit, which has one value, so this store holds a single list of recipe previews.
   */
  private Provider<Store<Unit, List<RecipePreviewDto>>> previewsStoreProvider;

  /**
   * Keyed by String, yielding one RecipeDto per key.
   */
  private Provider<Store<String, RecipeDto>> recipeStoreProvider;

  public RecipeModule_ProvideRecipeRepositoryFactory(Provider<NcCookbookApiProvider> apiProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Store<Unit, List<RecipePreviewDto>>> previewsStoreProvider,
      Provider<Store<String, RecipeDto>> recipeStoreProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.previewsStoreProvider = previewsStoreProvider;
    this.recipeStoreProvider = recipeStoreProvider;
  }

  @Override
  public RecipeRepository get() {
    // The providers are queried in parameter order, so an exception from an earlier provider stops
    // the later ones from being called.
    return provideRecipeRepository(apiProvider.get(), contextProvider.get(), dispatcherProvider.get(), preferencesManagerProvider.get(), previewsStoreProvider.get(), recipeStoreProvider.get());
  }

  public static RecipeRepository provideRecipeRepository(NcCookbookApiProvider api, Context context,
      CoroutineDispatcher dispatcher, PreferencesManager preferencesManager,
      Store<Unit, List<RecipePreviewDto>> previewsStore, Store<String, RecipeDto> recipeStore) {
    // A null repository from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RecipeModule.INSTANCE.provideRecipeRepository(api, context, dispatcher, preferencesManager, previewsStore, recipeStore));
  }
}
