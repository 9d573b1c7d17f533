/*
 * Declares the libraries screen as a destination without arguments. Content renders
 * LibrariesScreen inside the animated visibility scope with the destination's navigator. No
 * argument list or argument parsing is declared, so navigating to it needs only the fixed route.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.caldetia.nextcloudcookbook.settings.presentation.libraries.LibrariesScreen

public object LibrariesScreenDestination : BaseRoute(), DirectionDestinationSpec {
    @Composable
    override fun DestinationScope<Unit>.Content(): Unit {
        (this as AnimatedVisibilityScope).LibrariesScreen(
            navigator = destinationsNavigator
        )
    }

    override val baseRoute: String = "libraries_screen"

    override val route: String = "libraries_screen"

    override fun toString(): String = "LibrariesScreenDestination"
}
