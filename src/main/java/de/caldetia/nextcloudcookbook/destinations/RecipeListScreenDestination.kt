/*
 * Defines the recipe list destination, which takes no arguments. Its route is just baseRoute,
 * argsFrom returns Unit, and Content renders RecipeListScreen with the navigator. Content also
 * passes a recipient for Boolean results sent back from RecipeEditScreenDestination.
 */
package de.caldetia.nextcloudcookbook.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.caldetia.nextcloudcookbook.recipe.presentation.list.RecipeListScreen

object RecipeListScreenDestination : DirectionDestination {

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "recipe_list_screen"

    override val route: String = baseRoute

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * With no arguments to read, the Bundle is ignored and Unit serves as the args value.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The recipient is typed on RecipeEditScreenDestination and Boolean to match the
        // resultBackNavigator that the edit destination gives its screen.
        RecipeListScreen(
            destinationsNavigator,
            resultRecipient<RecipeEditScreenDestination, Boolean>()
        )
    }
}
