/*
 * Holds SplashViewModel's fully qualified class name as a lazy map key string.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.splash;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.auth.presentation.splash.SplashViewModel";
}
