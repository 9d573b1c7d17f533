/*
 * Exposes RecipeModule's YieldCalculator as a stateless binding; get needs no inputs and forwards
 * to the static method.
 */
package de.caldetia.nextcloudcookbook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetia.nextcloudcookbook.recipe.domain.YieldCalculator;

public final class RecipeModule_ProvideYieldCalculatorFactory implements Factory<YieldCalculator> {
  @Override
  public YieldCalculator get() {
    return provideYieldCalculator();
  }

  public static YieldCalculator provideYieldCalculator() {
    // A null calculator from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RecipeModule.INSTANCE.provideYieldCalculator());
  }

  private static final class InstanceHolder {
    static final RecipeModule_ProvideYieldCalculatorFactory INSTANCE = new RecipeModule_ProvideYieldCalculatorFactory();
  }
}
