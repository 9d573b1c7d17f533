/*
 * Builds RecipeDetailViewModel for Dagger from the preferences manager, a recipe formatter, the
 * recipe repository, a SavedStateHandle and a yield calculator. get asks every stored provider for
 * a value each time it runs and forwards them to newInstance, which calls the constructor, so each
 * call produces a separate view model.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;
import de.caldetia.nextcloudcookbook.recipe.domain.RecipeFormatter;
import de.caldetia.nextcloudcookbook.recipe.domain.YieldCalculator;
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository;

public final class RecipeDetailViewModel_Factory implements Factory<RecipeDetailViewModel> {
  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<RecipeFormatter> recipeFormatterProvider;

  private Provider<RecipeRepository> recipeRepositoryProvider;

  /**
   * The SavedStateHandle provider is read at get time, not when this factory is constructed.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<YieldCalculator> yieldCalculatorProvider;

  public RecipeDetailViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RecipeFormatter> recipeFormatterProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<YieldCalculator> yieldCalculatorProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.recipeFormatterProvider = recipeFormatterProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.yieldCalculatorProvider = yieldCalculatorProvider;
  }

  @Override
  public RecipeDetailViewModel get() {
    // Five providers, one call each, in constructor order.
    return newInstance(preferencesManagerProvider.get(), recipeFormatterProvider.get(), recipeRepositoryProvider.get(), savedStateHandleProvider.get(), yieldCalculatorProvider.get());
  }

  /**
   * Constructs the view model from ready values; parameter order follows the constructor.
   */
  public static RecipeDetailViewModel newInstance(PreferencesManager preferencesManager,
      RecipeFormatter recipeFormatter, RecipeRepository recipeRepository,
      SavedStateHandle savedStateHandle, YieldCalculator yieldCalculator) {
    return new RecipeDetailViewModel(preferencesManager, recipeFormatter, recipeRepository, savedStateHandle, yieldCalculator);
  }
}
