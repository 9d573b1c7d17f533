/*
 * Registers the home screen as a navigation destination that takes no arguments. Its Content
 * renders HomeScreen with the destination's navigator, and because nothing is passed, route and
 * baseRoute carry the same fixed string.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.caldetia.nextcloudcookbook.recipe.presentation.home.HomeScreen

public object HomeScreenDestination : BaseRoute(), DirectionDestinationSpec {
    @Composable
    override fun DestinationScope<Unit>.Content(): Unit {
        // The destination scope also serves as the animated visibility scope of the screen.
        (this as AnimatedVisibilityScope).HomeScreen(
            navigator = destinationsNavigator
        )
    }

    override val baseRoute: String = "home_screen"

    /**
     * Equal to baseRoute because the route has no argument placeholders.
     */
    override val route: String = "home_screen"

    override fun toString(): String = "HomeScreenDestination"
}
