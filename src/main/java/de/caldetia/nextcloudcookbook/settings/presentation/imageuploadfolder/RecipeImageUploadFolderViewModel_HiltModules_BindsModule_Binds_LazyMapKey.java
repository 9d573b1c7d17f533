/*
 * Holds the view model's class name as a string for the BindsModule lazy class key, so the key is
 * matched by name.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.imageuploadfolder;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecipeImageUploadFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must stay equal to RecipeImageUploadFolderViewModel's fully qualified name, or key lookups miss it.
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.settings.presentation.imageuploadfolder.RecipeImageUploadFolderViewModel";
}
