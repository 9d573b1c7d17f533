/*
 * Registers HomeViewModel in a Dagger map multibinding. KeyModule adds the value true under a lazy
 * class key for that class, and BindsModule declares nothing. Private constructors block
 * instantiation.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.home;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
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
    @LazyClassKey(HomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
