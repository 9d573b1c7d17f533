/*
 * Registers the settings screen as a destination that takes no arguments. Its route is just its
 * base route, with no arguments or deep links. argsFrom therefore ignores the bundle, and Content
 * only renders SettingsScreen with the navigator.
 */
package de.caldetia.nextcloudcookbook.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsScreen

object SettingsScreenDestination : DirectionDestination {
    @get:RestrictTo
    override val baseRoute = "settings_screen"
    override val route = baseRoute
    override val arguments = emptyList<NamedNavArgument>()
    override val deepLinks = emptyList<NavDeepLink>()
    override val style: DestinationStyle = DestinationStyle.Default

    /**
     * With no arguments declared, any bundle, including null, yields Unit.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScopeImpl<Unit>.Content() {
        de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsScreen(
                navigator = c()
        )
    }
}
