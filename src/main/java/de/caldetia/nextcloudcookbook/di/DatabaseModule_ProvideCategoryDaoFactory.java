/*
 * Supplies the CategoryDao by asking DatabaseModule to take it from a CookbookDatabase obtained
 * from the database provider.
 */
package de.caldetia.nextcloudcookbook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.category.domain.dao.CategoryDao;
import de.caldetia.nextcloudcookbook.core.data.CookbookDatabase;

public final class DatabaseModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private Provider<CookbookDatabase> databaseProvider;

  public DatabaseModule_ProvideCategoryDaoFactory(Provider<CookbookDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao get() {
    // The database is requested from its provider on every get, and the DAO is derived from it.
    return provideCategoryDao(databaseProvider.get());
  }

  public static CategoryDao provideCategoryDao(CookbookDatabase database) {
    // A null DAO from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCategoryDao(database));
  }
}
