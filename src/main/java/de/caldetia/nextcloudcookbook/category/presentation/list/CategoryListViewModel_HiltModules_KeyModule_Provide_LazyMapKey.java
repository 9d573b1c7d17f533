/*
 * Holds the same class-name string as the BindsModule key holder, here paired with KeyModule's
 * provide entry.
 */
package de.caldetia.nextcloudcookbook.category.presentation.list;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CategoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.category.presentation.list.CategoryListViewModel";
}
