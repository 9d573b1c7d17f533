/*
 * Marker type for the key module's lazy map key, carrying only a constant index of zero.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
