/*
 * Registers DownloadRecipeViewModel in a Dagger map multibinding. KeyModule adds the value true
 * under a lazy class key for that class, and BindsModule contributes no bindings. Private
 * constructors stop all three classes from being instantiated.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.download;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadRecipeViewModel_HiltModules {
  private DownloadRecipeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadRecipeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
