/*
 * Registers the libraries screen as a navigation destination that takes no arguments and has no
 * deep links and the default style, rendering LibrariesScreen with the scope's navigator.
 */
package de.caldetia.nextcloudcookbook.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.caldetia.nextcloudcookbook.settings.presentation.libraries.LibrariesScreen

object LibrariesScreenDestination : DirectionDestination {

    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val baseRoute = "libraries_screen"

    override val route = baseRoute

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * Returns Unit for any bundle, null included, matching the Unit argument type that
     * DirectionDestination fixes.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        LibrariesScreen(destinationsNavigator)
    }
}
