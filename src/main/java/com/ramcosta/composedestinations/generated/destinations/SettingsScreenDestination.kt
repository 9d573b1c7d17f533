/*
 * Registers the settings screen as a destination that takes no arguments, at the bare route
 * settings_screen. Content casts its scope to AnimatedVisibilityScope and passes only the
 * destinations navigator to SettingsScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsScreen

public object SettingsScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "settings_screen"

  override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    (this as AnimatedVisibilityScope).SettingsScreen(
      navigator = destinationsNavigator,
    )
  }

  /**
   * Returns the object itself as a Direction, so SettingsScreenDestination() and the plain object
   * name lead to the same route.
   */
  public operator fun invoke(): Direction = this

  public override fun toString(): String = "SettingsScreenDestination"
}
