/*
 * Exposes KeyModule's marker as a Dagger Factory of Boolean. get boxes the result of the static
 * provide, which delegates to KeyModule.provide and so yields true.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.browser;

import dagger.internal.Factory;

public final class BrowserLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BrowserLoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created only when this holder class is first initialized.
   */
  private static final class InstanceHolder {
    static final BrowserLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowserLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
