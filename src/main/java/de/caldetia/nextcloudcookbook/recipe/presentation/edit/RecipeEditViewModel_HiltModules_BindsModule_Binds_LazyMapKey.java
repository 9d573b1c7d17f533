/*
 * Holds RecipeEditViewModel's fully qualified name as a string, so the lazy class key can be
 * matched by name without loading the class.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.edit;

public final class RecipeEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.recipe.presentation.edit.RecipeEditViewModel";
}
