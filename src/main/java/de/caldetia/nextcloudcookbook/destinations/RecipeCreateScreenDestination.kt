/*
 * Registers recipe creation as an argument-free navigation destination with a fixed route, no deep
 * links and the default style. Its content gives RecipeCreateScreen both the forward navigator and
 * a result navigator typed to Int, so the screen can pass an Int back to whichever destination
 * opened it.
 */
package de.caldetia.nextcloudcookbook.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.caldetia.nextcloudcookbook.recipe.presentation.create.RecipeCreateScreen

object RecipeCreateScreenDestination : DirectionDestination {

    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val baseRoute = "recipe_create_screen"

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
        RecipeCreateScreen(
            destinationsNavigator,
            resultBackNavigator<Int>(),
        )
    }
}
