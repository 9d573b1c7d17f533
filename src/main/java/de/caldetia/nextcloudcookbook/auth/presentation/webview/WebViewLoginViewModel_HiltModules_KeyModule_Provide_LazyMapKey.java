/*
 * Holds the view model's fully qualified class name as the lazy key string for KeyModule's provide
 * entry.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.webview;

public final class WebViewLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.auth.presentation.webview.WebViewLoginViewModel";
}
