/*
 * Holds RecipeDetailViewModel's fully qualified class name as a string for the KeyModule provide
 * binding's lazy key.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.detail;

public final class RecipeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.recipe.presentation.detail.RecipeDetailViewModel";
}
