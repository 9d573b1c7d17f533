/*
 * Holds ManualLoginViewModel's fully qualified class name as the string for KeyModule's lazy map
 * key.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.manual;

public final class ManualLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.auth.presentation.manual.ManualLoginViewModel";
}
