/*
 * Registers RecipeEditViewModel in a Dagger map multibinding. KeyModule adds the value true under
 * a lazy class key for that class, and BindsModule is an empty module. Private constructors block
 * instantiation.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.edit;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecipeEditViewModel_HiltModules {
  private RecipeEditViewModel_HiltModules() {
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
    @LazyClassKey(RecipeEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
