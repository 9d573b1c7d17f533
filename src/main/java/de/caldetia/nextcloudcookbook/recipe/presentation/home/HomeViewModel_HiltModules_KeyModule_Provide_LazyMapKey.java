/*
 * Stores HomeViewModel's fully qualified name as the string form of the lazy class key that
 * KeyModule uses.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.recipe.presentation.home.HomeViewModel";
}
