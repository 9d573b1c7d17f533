/*
 * Registers the splash screen as a destination that takes no arguments. The route equals the base
 * route and there are no deep links. argsFrom returns Unit, and Content renders SplashScreen with
 * the navigator.
 */
package de.caldetia.nextcloudcookbook.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.caldetia.nextcloudcookbook.auth.presentation.splash.SplashScreen

object SplashScreenDestination : DirectionDestination {
    @get:RestrictTo
    override val baseRoute = "splash_screen"
    override val route = baseRoute
    override val arguments = emptyList<NamedNavArgument>()
    override val deepLinks = emptyList<NavDeepLink>()
    override val style: DestinationStyle = DestinationStyle.Default

    /**
     * The bundle is never read, because no arguments are declared.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScopeImpl<Unit>.Content() {
        SplashScreen(
                navigator = c()
        )
    }
}
