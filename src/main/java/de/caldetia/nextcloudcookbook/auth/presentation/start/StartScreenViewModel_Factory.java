/*
 * Creates a StartScreenViewModel for Dagger from a PreferencesManager alone. get resolves the
 * manager from its provider on each call and forwards it to the static newInstance, the one place
 * here where the view model is constructed.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.start;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;

public final class StartScreenViewModel_Factory implements Factory<StartScreenViewModel> {
  private Provider<PreferencesManager> preferencesManagerProvider;

  public StartScreenViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public StartScreenViewModel get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static StartScreenViewModel newInstance(PreferencesManager preferencesManager) {
    return new StartScreenViewModel(preferencesManager);
  }
}
