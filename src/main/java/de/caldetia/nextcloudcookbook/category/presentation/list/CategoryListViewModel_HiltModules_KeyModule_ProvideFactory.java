/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. The static provide() only delegates
 * to the module, and get() boxes the primitive result.
 */
package de.caldetia.nextcloudcookbook.category.presentation.list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the true returned by provide() into Boolean.TRUE on every call, and no
    // state is kept.
    return provide();
  }

  public static boolean provide() {
    return CategoryListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CategoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
