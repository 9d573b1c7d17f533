/*
 * Stores RecipeEditViewModel's fully qualified name as the string form of the lazy class key that
 * KeyModule uses.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.edit;

public final class RecipeEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.recipe.presentation.edit.RecipeEditViewModel";
}
