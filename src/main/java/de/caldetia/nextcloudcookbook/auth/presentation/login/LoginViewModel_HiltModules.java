/*
 * Groups two Hilt modules for LoginViewModel, both installed in the ViewModelComponent; neither
 * module declares any members of its own.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public static final class KeyModule {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }
}
