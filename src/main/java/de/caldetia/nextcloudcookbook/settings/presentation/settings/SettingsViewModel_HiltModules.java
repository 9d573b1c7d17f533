/*
 * Contributes true under SettingsViewModel's lazily keyed class to a Dagger map, which Hilt uses
 * to find its view models; BindsModule declares nothing.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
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

    /**
     * The map key matters here, not the value.
     */
    @Provides
    @LazyClassKey(SettingsViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
