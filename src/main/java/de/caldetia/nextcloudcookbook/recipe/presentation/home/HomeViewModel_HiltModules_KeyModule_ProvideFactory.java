/*
 * Wraps KeyModule's entry in a Factory<Boolean>. get() boxes the static provide(), which forwards
 * to KeyModule.provide() and so always yields true.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.home;

import dagger.internal.Factory;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return HomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which gives one shared factory.
     */
    static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
