/*
 * Defines the navigation destination that shows one recipe. The route template carries an integer
 * recipeId, argsFrom reads it back from the navigation Bundle, and Content passes it with the
 * navigator to RecipeDetailScreen. Callers build a Direction with invoke(recipeId), which fills
 * the same baseRoute, so the resulting path matches route. The deep link pattern uses the same
 * {recipeId} placeholder, so an external URI fills the same argument.
 */
package de.caldetia.nextcloudcookbook.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.direction
import de.caldetia.nextcloudcookbook.recipe.presentation.detail.RecipeDetailScreen

object RecipeDetailScreenDestination : TypedDestination<RecipeDetailScreenDestination.NavArgs> {

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "recipe"

    /**
     * The {recipeId} placeholder must match the name declared in arguments, read in argsFrom and
     * used in the deep link pattern; renaming one without the others breaks the lookup.
     */
    override val route: String = "$baseRoute/{recipeId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("recipeId") {
                // The integer type makes the library parse the path segment into an Int, so the
                // path recipe/42 yields 42.
                type = DestinationsIntNavType
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern = "nccookbook://recipes.example/recipe/{recipeId}"
            }
        )

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // safeGet gives null when the Bundle is null or lacks the key, and that becomes an
        // exception, so the screen never opens without an id.
        val recipeId = DestinationsIntNavType.safeGet(bundle, "recipeId")
            ?: throw RuntimeException("'recipeId' argument is mandatory, but was not present!")
        return NavArgs(recipeId)
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val recipeId = navArgs.recipeId
        RecipeDetailScreen(destinationsNavigator, recipeId)
    }

    /**
     * invoke(42) serializes the id into the segment route expects, producing recipe/42.
     */
    operator fun invoke(recipeId: Int): Direction =
        direction("$baseRoute/${DestinationsIntNavType.serializeValue(recipeId)}")

    data class NavArgs(val recipeId: Int)
}
