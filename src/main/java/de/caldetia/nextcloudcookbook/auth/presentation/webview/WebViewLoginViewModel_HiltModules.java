/*
 * Groups two Dagger modules for WebViewLoginViewModel: BindsModule declares no bindings, and
 * KeyModule contributes a map entry.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.webview;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebViewLoginViewModel_HiltModules {
  private WebViewLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true to a Boolean map under a key taken lazily from the view model class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WebViewLoginViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
