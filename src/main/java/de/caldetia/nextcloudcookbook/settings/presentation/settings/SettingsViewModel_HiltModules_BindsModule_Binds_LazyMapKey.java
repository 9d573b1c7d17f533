package de.caldetia.nextcloudcookbook.settings.presentation.settings;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must stay equal to SettingsViewModel's fully qualified name, or key lookups miss it.
  public static String lazyClassKeyName = "de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsViewModel";
}
