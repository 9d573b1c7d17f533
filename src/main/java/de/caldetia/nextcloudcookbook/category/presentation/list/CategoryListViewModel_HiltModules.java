/*
 * Holds two Dagger modules for CategoryListViewModel: an empty abstract BindsModule, and a
 * KeyModule that puts a true value into a map keyed by the view model's class. Private
 * constructors keep all three classes from being instantiated.
 */
package de.caldetia.nextcloudcookbook.category.presentation.list;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CategoryListViewModel_HiltModules {
  private CategoryListViewModel_HiltModules() {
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
     * This method always returns true; what tells this entry apart is its key,
     * CategoryListViewModel.class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CategoryListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
