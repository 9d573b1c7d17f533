/*
 * Declares Dagger modules for MainViewModel: an empty BindsModule that cannot be instantiated, and
 * a KeyModule whose provide() adds a true entry keyed by MainViewModel.class.
 */
package de.caldetia.nextcloudcookbook.core.presentation;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the class key tells this entry apart from others in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
