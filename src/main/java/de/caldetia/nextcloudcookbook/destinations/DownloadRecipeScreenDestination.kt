/*
 * Registers the recipe download screen as an argument-free navigation destination with a fixed
 * route string, no arguments or deep links, the default style, and content that renders
 * DownloadRecipeScreen.
 */
package de.caldetia.nextcloudcookbook.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.caldetia.nextcloudcookbook.recipe.presentation.download.DownloadRecipeScreen

object DownloadRecipeScreenDestination : DirectionDestination {

    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val baseRoute = "download_recipe_screen"

    /**
     * The route equals the base route because there are no argument placeholders to append, so
     * changing baseRoute changes the route every navigation call targets.
     */
    override val route = baseRoute

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        DownloadRecipeScreen(destinationsNavigator)
    }
}
