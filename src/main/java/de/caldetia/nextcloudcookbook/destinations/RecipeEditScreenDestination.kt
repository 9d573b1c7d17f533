/*
 * Defines the destination for editing one recipe, routed as recipe_edit_screen/{recipeId} with an
 * integer id. invoke(recipeId) builds the matching Direction, argsFrom recovers the id from the
 * Bundle, and Content hands the id, the navigator and a Boolean result-back navigator to
 * RecipeEditScreen. RecipeListScreenDestination subscribes to that Boolean result, so both sides
 * must keep the same type.
 */
package de.caldetia.nextcloudcookbook.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.direction
import de.caldetia.nextcloudcookbook.recipe.presentation.edit.RecipeEditScreen

object RecipeEditScreenDestination : TypedDestination<RecipeEditScreenDestination.NavArgs> {

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "recipe_edit_screen"

    override val route: String = "$baseRoute/{recipeId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("recipeId") {
                type = DestinationsIntNavType
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A null Bundle or a missing key makes safeGet return null, which fails at once instead of
        // opening the editor with no recipe.
        val recipeId = DestinationsIntNavType.safeGet(bundle, "recipeId")
            ?: throw RuntimeException("'recipeId' argument is mandatory, but was not present!")
        return NavArgs(recipeId)
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val recipeId = navArgs.recipeId
        RecipeEditScreen(
            destinationsNavigator,
            recipeId,
            resultBackNavigator<Boolean>()
        )
    }

    /**
     * invoke(7) yields recipe_edit_screen/7, which matches the route template.
     */
    operator fun invoke(recipeId: Int): Direction =
        direction("$baseRoute/${DestinationsIntNavType.serializeValue(recipeId)}")

    data class NavArgs(val recipeId: Int)
}
