/*
 * Provides the Unit-keyed Store that yields lists of RecipePreviewDto, which RecipeModule builds
 * from the NcCookbookApiProvider and the RecipePreviewDao. Because Unit has a single value, the
 * store holds one key covering the whole preview list.
 */
package de.caldetia.nextcloudcookbook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto;
import de.caldetia.nextcloudcookbook.recipe.domain.dao.RecipePreviewDao;

import java.util.List;

import kotlin.Unit;

import org.mobilenativefoundation.store.store5.Store;

public final class RecipeModule_ProvideRecipePreviewsStoreFactory implements Factory<Store<Unit, List<RecipePreviewDto>>> {
  private Provider<NcCookbookApiProvider> apiProvider;

  private Provider<RecipePreviewDao> daoProvider;

  public RecipeModule_ProvideRecipePreviewsStoreFactory(Provider<NcCookbookApiProvider> apiProvider,
      Provider<RecipePreviewDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public Store<Unit, List<RecipePreviewDto>> get() {
    // The API provider is requested first, then the DAO, in argument order.
    return provideRecipePreviewsStore(apiProvider.get(), daoProvider.get());
  }

  public static Store<Unit, List<RecipePreviewDto>> provideRecipePreviewsStore(
      NcCookbookApiProvider api, RecipePreviewDao dao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // dependents always receive a store.
    return Preconditions.checkNotNullFromProvides(RecipeModule.INSTANCE.provideRecipePreviewsStore(api, dao));
  }
}
