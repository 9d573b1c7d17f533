/*
 * Defines the navigation destination for the recipe list screen, which takes an optional category
 * name and an optional keyword. The route template declares both as nullable string query
 * arguments. createRoute builds a concrete Direction that fills the same two query slots. argsFrom
 * reads the values back from a Bundle into NavArgs, and Content passes those fields on to
 * RecipeListWithArgumentsScreen.
 */
package de.caldetia.nextcloudcookbook.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.result.d
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.caldetia.nextcloudcookbook.recipe.presentation.list.RecipeListWithArgumentsScreen

object RecipeListWithArgumentsScreenDestination : TypedDestination<RecipeListWithArgumentsScreenDestination.NavArgs> {
    @get:RestrictTo
    override val baseRoute = "recipe_list_with_arguments_screen"
    /**
     * The placeholder names in braces must match the navArgument names declared below, or the
     * values will not bind to their arguments.
     */
    override val route = "$baseRoute?categoryName={categoryName}&keyword={keyword}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
                navArgument("categoryName") {
                    type = DestinationsStringNavType
                    // Being nullable lets a caller leave out the category entirely and filter by
                    // keyword alone.
                    nullable = true
                },
                navArgument("keyword") {
                    type = DestinationsStringNavType
                    // Likewise, a null keyword is allowed, so navigating with both values null is
                    // valid.
                    nullable = true
                }
        )
    override val deepLinks = emptyList<NavDeepLink>()
    override val style: DestinationStyle = DestinationStyle.Default

    fun createRoute(categoryName: String?, keyword: String?): Direction {
        val categoryNameArg = DestinationsStringNavType.g("categoryName", categoryName)
        val keywordArg = DestinationsStringNavType.g("keyword", keyword)
        // The query keys here mirror the route template, so every Direction built by this method
        // matches that route.
        return Direction("$baseRoute?categoryName=$categoryNameArg&keyword=$keywordArg")
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
                bundle?.let {
                    DestinationsStringNavType.a("categoryName", it)
                },
                bundle?.let {
                    DestinationsStringNavType.a("keyword", it)
                }
        )
    }

    data class NavArgs(
            val categoryName: String?,
            val keyword: String?,
    )

    @Composable
    override fun DestinationScopeImpl<NavArgs>.Content() {
        RecipeListWithArgumentsScreen(
                navigator = c(),
                categoryName = navArgs.categoryName,
                keyword = navArgs.keyword,
                resultRecipient = d(a())
        )
    }
}
