/*
 * Registers the splash screen as a navigation destination that takes no arguments. Its content
 * calls SplashScreen and passes it the navigator from the destination scope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable

import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

import de.caldetia.nextcloudcookbook.auth.presentation.splash.SplashScreen

import kotlin.Unit

object SplashScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "splash_screen"
    /**
     * The route has no argument placeholders, so the full route is the base route and a navigation
     * call needs nothing appended to it.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content(
    ) {
        SplashScreen(destinationsNavigator)
    }

    override fun toString(): String = "SplashScreenDestination"
}
