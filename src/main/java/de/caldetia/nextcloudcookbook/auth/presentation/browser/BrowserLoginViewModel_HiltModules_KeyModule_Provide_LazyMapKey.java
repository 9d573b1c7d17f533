/*
 * Holds BrowserLoginViewModel's fully qualified class name as the string for KeyModule's lazy map
 * key.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.browser;

public final class BrowserLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.auth.presentation.browser.BrowserLoginViewModel";
}
