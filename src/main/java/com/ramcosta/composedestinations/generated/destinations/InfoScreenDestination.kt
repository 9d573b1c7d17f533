/*
 * Declares the info screen as a destination without arguments. Its Content casts the destination
 * scope to AnimatedVisibilityScope and renders InfoScreen with the destination's navigator, and
 * route matches baseRoute because no placeholders follow it.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.caldetia.nextcloudcookbook.settings.presentation.info.InfoScreen

public object InfoScreenDestination : BaseRoute(), DirectionDestinationSpec {
    @Composable
    override fun DestinationScope<Unit>.Content(): Unit {
        (this as AnimatedVisibilityScope).InfoScreen(
            navigator = destinationsNavigator
        )
    }

    override val baseRoute: String = "info_screen"

    override val route: String = "info_screen"

    /**
     * Returns the object's name rather than its route, which keeps log output readable.
     */
    override fun toString(): String = "InfoScreenDestination"
}
