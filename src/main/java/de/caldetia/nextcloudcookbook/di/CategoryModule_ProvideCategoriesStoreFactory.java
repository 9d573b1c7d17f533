/*
 * Provides the Object-keyed Store that yields lists of CategoryDto, which CategoryModule builds
 * from the NcCookbookApiProvider and the CategoryDao. get pulls both dependencies from its
 * providers and forwards them to the static method, which rejects a null store.
 */
package de.caldetia.nextcloudcookbook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.category.data.dto.CategoryDto;
import de.caldetia.nextcloudcookbook.category.domain.dao.CategoryDao;
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider;

import java.util.List;

import org.mobilenativefoundation.store.store5.Store;

public final class CategoryModule_ProvideCategoriesStoreFactory implements Factory<Store<Object, List<CategoryDto>>> {
  private Provider<NcCookbookApiProvider> apiProvider;

  private Provider<CategoryDao> daoProvider;

  public CategoryModule_ProvideCategoriesStoreFactory(Provider<NcCookbookApiProvider> apiProvider,
      Provider<CategoryDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public Store<Object, List<CategoryDto>> get() {
    // The API provider is requested before the DAO, in the order of the parameters.
    return provideCategoriesStore(apiProvider.get(), daoProvider.get());
  }

  public static Store<Object, List<CategoryDto>> provideCategoriesStore(NcCookbookApiProvider api,
      CategoryDao dao) {
    // checkNotNullFromProvides turns a null store from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideCategoriesStore(api, dao));
  }
}
