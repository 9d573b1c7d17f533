/*
 * Holds the Hilt modules for RecipeDetailViewModel: an empty BindsModule and a KeyModule whose
 * provide method puts true into a map keyed lazily by the view model class.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.detail;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecipeDetailViewModel_HiltModules {
  private RecipeDetailViewModel_HiltModules() {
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
    @LazyClassKey(RecipeDetailViewModel.class)
    public static boolean provide() {

      return true;
    }
  }
}
