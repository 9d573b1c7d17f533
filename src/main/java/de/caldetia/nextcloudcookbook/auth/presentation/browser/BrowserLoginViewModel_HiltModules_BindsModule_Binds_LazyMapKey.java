/*
 * Holds BrowserLoginViewModel's fully qualified class name as a lazy map key string.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.browser;

public final class BrowserLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.auth.presentation.browser.BrowserLoginViewModel";
}
