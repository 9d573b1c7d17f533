/*
 * Holds MainViewModel's fully qualified name as a string, the same class that is passed to
 * @LazyClassKey in KeyModule.
 */
package de.caldetia.nextcloudcookbook.core.presentation;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.core.presentation.MainViewModel";
}
