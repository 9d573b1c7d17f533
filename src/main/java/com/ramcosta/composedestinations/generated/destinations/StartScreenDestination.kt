/*
 * Registers the start screen as a navigation destination that takes no arguments. Its content
 * calls StartScreen with an animated-visibility receiver and passes it the navigator from the
 * destination scope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

import de.caldetia.nextcloudcookbook.auth.presentation.start.StartScreen

import kotlin.Unit

object StartScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "start_screen"
    /**
     * The route has no arguments, so it equals the base route.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content(
    ) {
        (this as AnimatedVisibilityScope).StartScreen(destinationsNavigator)
    }

    override fun toString(): String = "StartScreenDestination"
}
