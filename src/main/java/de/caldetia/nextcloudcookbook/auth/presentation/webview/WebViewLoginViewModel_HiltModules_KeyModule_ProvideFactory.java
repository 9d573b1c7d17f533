/*
 * Dagger factory for KeyModule's Boolean map entry. get() boxes the static provide() result, which
 * delegates to KeyModule.provide() and so always yields true.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.webview;

import dagger.internal.Factory;

public final class WebViewLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return WebViewLoginViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WebViewLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
