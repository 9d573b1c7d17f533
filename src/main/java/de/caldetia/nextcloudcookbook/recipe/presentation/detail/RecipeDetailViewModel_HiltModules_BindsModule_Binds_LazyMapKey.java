/*
 * Holds RecipeDetailViewModel's fully qualified class name as a string for lazy class-key lookup.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.detail;

public final class RecipeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.recipe.presentation.detail.RecipeDetailViewModel";
}
