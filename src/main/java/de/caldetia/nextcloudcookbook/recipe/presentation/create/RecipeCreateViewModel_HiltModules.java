/*
 * Holds the Hilt modules for RecipeCreateViewModel: an empty BindsModule and a KeyModule whose
 * provide method puts true into a map keyed lazily by the view model class.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.create;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecipeCreateViewModel_HiltModules {
  private RecipeCreateViewModel_HiltModules() {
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
    @IntoMap
    @LazyClassKey(RecipeCreateViewModel.class)
    public static boolean provide() {

      return true;
    }
  }
}
