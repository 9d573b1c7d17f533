/*
 * Creates PreferencesManager objects for Dagger from an Android Context and a SharedPreferences
 * instance. get() pulls both values from their Providers, context first, and newInstance passes
 * them to the constructor in that order.
 */
package de.caldetia.nextcloudcookbook.core.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesManager_Factory implements Factory<PreferencesManager> {
  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> preferencesProvider;

  public PreferencesManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesManager get() {
    // Nothing is cached here: each call builds a new PreferencesManager around whatever Context
    // and SharedPreferences the Providers return.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static PreferencesManager newInstance(Context context, SharedPreferences preferences) {
    return new PreferencesManager(context, preferences);
  }
}
