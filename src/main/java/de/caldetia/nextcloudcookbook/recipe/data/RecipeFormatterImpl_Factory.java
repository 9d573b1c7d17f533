/*
 * Supplies RecipeFormatterImpl to Dagger: each get call pulls a Resources instance from the stored
 * provider and passes it to the constructor, so every call builds a new formatter.
 */
package de.caldetia.nextcloudcookbook.recipe.data;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecipeFormatterImpl_Factory implements Factory<RecipeFormatterImpl> {
  private Provider<Resources> resourcesProvider;

  public RecipeFormatterImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RecipeFormatterImpl get() {
    return newInstance(resourcesProvider.get());
  }

  public static RecipeFormatterImpl newInstance(Resources resources) {
    return new RecipeFormatterImpl(resources);
  }
}
