/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean: get boxes the true returned by the
 * static provide, and InstanceHolder keeps one shared instance of this factory, created when the
 * holder is first touched.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.detail;

import dagger.internal.Factory;

public final class RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return RecipeDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
