/*
 * Supplies the RecipeDao by passing a CookbookDatabase from its provider to
 * DatabaseModule.provideRecipeDao.
 */
package de.caldetia.nextcloudcookbook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.CookbookDatabase;
import de.caldetia.nextcloudcookbook.recipe.domain.dao.RecipeDao;

public final class DatabaseModule_ProvideRecipeDaoFactory implements Factory<RecipeDao> {
  private Provider<CookbookDatabase> databaseProvider;

  public DatabaseModule_ProvideRecipeDaoFactory(Provider<CookbookDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecipeDao get() {
    // A database is requested from the provider on each call, and the DAO is obtained from it.
    return provideRecipeDao(databaseProvider.get());
  }

  public static RecipeDao provideRecipeDao(CookbookDatabase database) {
    // The module's result is checked, and a null raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRecipeDao(database));
  }
}
