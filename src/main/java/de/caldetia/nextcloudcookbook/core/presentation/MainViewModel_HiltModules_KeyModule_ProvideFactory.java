/*
 * Wraps MainViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean. The static
 * provide() only delegates to the module, and get() boxes its result.
 */
package de.caldetia.nextcloudcookbook.core.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing yields Boolean.TRUE on every call, and the factory holds no state.
    return provide();
  }

  public static boolean provide() {
    return MainViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
