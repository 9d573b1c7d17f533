/*
 * Holds the view model's fully qualified class name as the lazy key string for the binds module.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.webview;

public final class WebViewLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.auth.presentation.webview.WebViewLoginViewModel";
}
