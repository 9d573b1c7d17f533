/*
 * Marks BrowserLoginViewModel in a Dagger map keyed lazily by its class. KeyModule contributes
 * true under that key, while BindsModule stays empty, and private constructors keep every class
 * here from being instantiated.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.browser;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BrowserLoginViewModel_HiltModules {
  private BrowserLoginViewModel_HiltModules() {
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
    @LazyClassKey(BrowserLoginViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
