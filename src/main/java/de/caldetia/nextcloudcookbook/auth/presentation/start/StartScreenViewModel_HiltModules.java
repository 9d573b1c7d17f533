/*
 * Marks StartScreenViewModel in a Dagger map keyed lazily by its class. KeyModule contributes true
 * under that key, while BindsModule stays empty, and private constructors keep every class here
 * from being instantiated.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.start;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StartScreenViewModel_HiltModules {
  private StartScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(StartScreenViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
