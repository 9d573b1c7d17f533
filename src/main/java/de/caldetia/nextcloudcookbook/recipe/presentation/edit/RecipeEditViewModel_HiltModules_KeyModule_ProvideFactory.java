/*
 * Wraps KeyModule's entry in a Factory<Boolean>. get() boxes the static provide(), which delegates
 * to KeyModule.provide() and therefore always returns true.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.edit;

import dagger.internal.Factory;

public final class RecipeEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return RecipeEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised lazily on first access to InstanceHolder, which yields one shared factory.
     */
    static final RecipeEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
