/*
 * Holds the fully qualified name of DownloadRecipeViewModel as a string, so the lazy class key can
 * be matched by name without loading the class.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.download;

public final class DownloadRecipeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.recipe.presentation.download.DownloadRecipeViewModel";
}
