/*
 * Provides the RecipeFormatter by passing a Context from its provider to
 * RecipeModule.provideRecipeFormatter.
 */
package de.caldetia.nextcloudcookbook.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.recipe.domain.RecipeFormatter;

public final class RecipeModule_ProvideRecipeFormatterFactory implements Factory<RecipeFormatter> {
  private Provider<Context> contextProvider;

  public RecipeModule_ProvideRecipeFormatterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecipeFormatter get() {
    // A context is fetched from the provider on each call, and the formatter is built from it.
    return provideRecipeFormatter(contextProvider.get());
  }

  public static RecipeFormatter provideRecipeFormatter(Context context) {
    // A null formatter from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RecipeModule.INSTANCE.provideRecipeFormatter(context));
  }
}
