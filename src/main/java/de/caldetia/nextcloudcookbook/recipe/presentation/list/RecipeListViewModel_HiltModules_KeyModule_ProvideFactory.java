/*
 * Wraps KeyModule's entry in a Factory<Boolean>. get() boxes the static provide(), which delegates
 * to KeyModule.provide() and therefore always returns true.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.list;

import dagger.internal.Factory;

public final class RecipeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return RecipeListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised lazily when InstanceHolder is first accessed, which gives one shared factory.
     */
    static final RecipeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
