/*
 * Stores DownloadRecipeViewModel's fully qualified name as the string form of the lazy class key
 * that KeyModule uses.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.download;

public final class DownloadRecipeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.recipe.presentation.download.DownloadRecipeViewModel";
}
