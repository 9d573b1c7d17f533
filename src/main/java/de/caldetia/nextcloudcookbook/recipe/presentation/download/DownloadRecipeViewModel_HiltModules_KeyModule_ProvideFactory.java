/*
 * Exposes KeyModule's map entry as a Factory<Boolean>. get() boxes the result of the static
 * provide(), which forwards to KeyModule.provide() and therefore always yields true.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.download;

import dagger.internal.Factory;

public final class DownloadRecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DownloadRecipeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is accessed, because the JVM initialises a nested class
     * lazily, which gives one shared factory instance.
     */
    static final DownloadRecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadRecipeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
