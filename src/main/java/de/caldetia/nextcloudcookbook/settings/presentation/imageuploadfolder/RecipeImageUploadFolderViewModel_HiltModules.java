/*
 * Registers RecipeImageUploadFolderViewModel in Hilt's view-model key map. KeyModule contributes a
 * true entry under a lazily resolved class key, and BindsModule adds no bindings.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.imageuploadfolder;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecipeImageUploadFolderViewModel_HiltModules {
  private RecipeImageUploadFolderViewModel_HiltModules() {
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
    @LazyClassKey(RecipeImageUploadFolderViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
