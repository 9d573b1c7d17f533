/*
 * Supplies the RecipePreviewDao by passing a CookbookDatabase from its provider to
 * DatabaseModule.provideRecipePreviewDao.
 */
package de.caldetia.nextcloudcookbook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.CookbookDatabase;
import de.caldetia.nextcloudcookbook.recipe.domain.dao.RecipePreviewDao;

public final class DatabaseModule_ProvideRecipePreviewDaoFactory implements Factory<RecipePreviewDao> {
  private Provider<CookbookDatabase> databaseProvider;

  public DatabaseModule_ProvideRecipePreviewDaoFactory(
      Provider<CookbookDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecipePreviewDao get() {
    // Each get asks the database provider for a database and derives the preview DAO from it.
    return provideRecipePreviewDao(databaseProvider.get());
  }

  public static RecipePreviewDao provideRecipePreviewDao(CookbookDatabase database) {
    // checkNotNullFromProvides turns a null DAO from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRecipePreviewDao(database));
  }
}
