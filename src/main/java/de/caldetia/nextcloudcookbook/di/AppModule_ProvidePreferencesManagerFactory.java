/*
 * Builds the PreferencesManager binding by passing AppModule.providePreferencesManager a Context
 * and a SharedPreferences instance, both drawn from providers on each get.
 */
package de.caldetia.nextcloudcookbook.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;

public final class AppModule_ProvidePreferencesManagerFactory implements Factory<PreferencesManager> {
  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvidePreferencesManagerFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesManager get() {
    // The context is requested before the preferences, which matches the argument order.
    return providePreferencesManager(contextProvider.get(), preferencesProvider.get());
  }

  public static PreferencesManager providePreferencesManager(Context context,
      SharedPreferences preferences) {
    // A null return from the module is turned into a NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferencesManager(context, preferences));
  }
}
