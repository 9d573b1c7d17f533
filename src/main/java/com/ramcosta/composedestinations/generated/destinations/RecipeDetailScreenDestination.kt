/*
 * Declares the recipe detail destination, which is reached either by a Direction built from a
 * recipe id or by a deep link carrying the id. Both paths put the id into the recipeId argument,
 * which argsFrom reads back into RecipeDetailScreenDestinationNavArgs and Content passes to
 * RecipeDetailScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import de.caldetia.nextcloudcookbook.recipe.presentation.detail.RecipeDetailScreen

public object RecipeDetailScreenDestination : BaseRoute(),
    TypedDestinationSpec<RecipeDetailScreenDestinationNavArgs> {
    @Composable
    override fun DestinationScope<RecipeDetailScreenDestinationNavArgs>.Content(): Unit {
        val (recipeId) = navArgs
        (this as AnimatedVisibilityScope).RecipeDetailScreen(
            navigator = destinationsNavigator,
            recipeId = recipeId
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("recipeId") {
            type = stringNavType
        })

    override val baseRoute: String = "recipe_detail_screen"

    override val route: String = "recipe_detail_screen/{recipeId}"

    /**
     * The {recipeId} placeholder in the deep link pattern must keep the argument's name, so that a
     * matched link fills the same argument that argsFrom reads.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(navDeepLink {
            uriPattern = "nccookbook://recipes.example/recipe/{recipeId}"
        })

    /**
     * Throws a RuntimeException when the id is absent, whether the screen was opened through a
     * direction or a deep link.
     */
    override fun argsFrom(bundle: Bundle?): RecipeDetailScreenDestinationNavArgs {
        val recipeId = stringNavType.safeGet(bundle, "recipeId")
            ?: throw RuntimeException("'recipeId' argument is mandatory, but was not present!")
        return RecipeDetailScreenDestinationNavArgs(recipeId = recipeId)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): RecipeDetailScreenDestinationNavArgs {
        val recipeId = stringNavType.get(savedStateHandle, "recipeId")
            ?: throw RuntimeException("'recipeId' argument is mandatory, but was not present!")
        return RecipeDetailScreenDestinationNavArgs(recipeId = recipeId)
    }

    /**
     * Only forwards to directionFor, so both ways of building a Direction produce the same path.
     */
    override operator fun invoke(navArgs: RecipeDetailScreenDestinationNavArgs): Direction =
            directionFor(recipeId = navArgs.recipeId)

    public fun directionFor(recipeId: String): Direction {
        // For example, directionFor("42") yields the path recipe_detail_screen/42, which matches
        // route with the placeholder filled; the id is first serialized under its argument name.
        return Direction("$baseRoute/${stringNavType.serializeValue("recipeId", recipeId)}")
    }

    override fun toString(): String = "RecipeDetailScreenDestination"
}
