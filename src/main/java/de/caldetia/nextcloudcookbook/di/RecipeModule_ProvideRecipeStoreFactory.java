/*
 * Provides the String-keyed Store of RecipeDto, which RecipeModule builds from the
 * NcCookbookApiProvider, the RecipeDao and a Gson instance. get fetches the three dependencies
 * from their providers in that order and forwards them to the static method.
 */
package de.caldetia.nextcloudcookbook.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto;
import de.caldetia.nextcloudcookbook.recipe.domain.dao.RecipeDao;

import org.mobilenativefoundation.store.store5.Store;

public final class RecipeModule_ProvideRecipeStoreFactory implements Factory<Store<String, RecipeDto>> {
  private Provider<NcCookbookApiProvider> apiProvider;

  private Provider<RecipeDao> daoProvider;

  private Provider<Gson> gsonProvider;

  public RecipeModule_ProvideRecipeStoreFactory(Provider<NcCookbookApiProvider> apiProvider,
      Provider<RecipeDao> daoProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Store<String, RecipeDto> get() {
    return provideRecipeStore(apiProvider.get(), daoProvider.get(), gsonProvider.get());
  }

  public static Store<String, RecipeDto> provideRecipeStore(NcCookbookApiProvider api,
      RecipeDao dao, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no store, so
    // dependents such as the recipe repository binding always receive one.
    return Preconditions.checkNotNullFromProvides(RecipeModule.INSTANCE.provideRecipeStore(api, dao, gson));
  }
}
