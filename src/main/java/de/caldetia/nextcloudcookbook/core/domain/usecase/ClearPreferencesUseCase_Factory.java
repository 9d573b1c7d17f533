/*
 * Supplies ClearPreferencesUseCase to Dagger: get() takes a PreferencesManager from its Provider,
 * and newInstance passes it to the constructor.
 */
package de.caldetia.nextcloudcookbook.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearPreferencesUseCase_Factory implements Factory<ClearPreferencesUseCase> {
  private Provider<PreferencesManager> managerProvider;

  public ClearPreferencesUseCase_Factory(Provider<PreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ClearPreferencesUseCase get() {
    return newInstance(managerProvider.get());
  }

  // This can be called directly with a PreferencesManager already in hand, which skips the
  // Provider.
  public static ClearPreferencesUseCase newInstance(PreferencesManager manager) {
    return new ClearPreferencesUseCase(manager);
  }
}
