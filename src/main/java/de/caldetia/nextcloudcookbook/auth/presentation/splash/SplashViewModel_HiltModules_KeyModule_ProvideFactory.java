/*
 * Exposes KeyModule's marker as a Dagger Factory of Boolean. get boxes the result of the static
 * provide, which delegates to KeyModule.provide and so yields true.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.splash;

import dagger.internal.Factory;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SplashViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created only when this holder class is first initialized.
   */
  private static final class InstanceHolder {
    static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
