/*
 * Holds ManualLoginViewModel's fully qualified class name as a lazy map key string.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.manual;

public final class ManualLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.auth.presentation.manual.ManualLoginViewModel";
}
