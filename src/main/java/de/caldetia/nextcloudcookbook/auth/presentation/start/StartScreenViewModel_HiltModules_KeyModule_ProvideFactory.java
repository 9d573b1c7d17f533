/*
 * Exposes KeyModule's marker as a Dagger Factory of Boolean. get boxes the result of the static
 * provide, which delegates to KeyModule.provide and so yields true.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.start;

import dagger.internal.Factory;

public final class StartScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return StartScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created only when this holder class is first initialized.
   */
  private static final class InstanceHolder {
    static final StartScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
