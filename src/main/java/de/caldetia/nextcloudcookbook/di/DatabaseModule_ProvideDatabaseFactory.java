/*
 * Creates the CookbookDatabase binding by passing a Context from its provider to
 * DatabaseModule.provideDatabase.
 */
package de.caldetia.nextcloudcookbook.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.CookbookDatabase;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<CookbookDatabase> {
  private Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CookbookDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static CookbookDatabase provideDatabase(Context context) {
    // A null result is rejected with a NullPointerException, so consumers of this binding always
    // get a non-null database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
