/*
 * Declares the recipe creation screen as a destination without arguments. Its Content hands
 * RecipeCreateScreen both the destination's navigator and a back-result navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.caldetia.nextcloudcookbook.recipe.presentation.create.RecipeCreateScreen

/**
 * The route has no placeholders: the screen sends the new recipe's id back through its
 * result navigator instead.
 */
public object RecipeCreateScreenDestination : BaseRoute(), DirectionDestinationSpec {
    /**
     * The result navigator is typed with stringNavType, so whatever screen reads the result must
     * expect a String, and changing the type on one side breaks the other.
     */
    @Composable
    override fun DestinationScope<Unit>.Content(): Unit {
        (this as AnimatedVisibilityScope).RecipeCreateScreen(
            navigator = destinationsNavigator,
            resultNavigator = resultBackNavigator(stringNavType)
        )
    }

    override val baseRoute: String = "recipe_create_screen"

    override val route: String = "recipe_create_screen"

    override fun toString(): String = "RecipeCreateScreenDestination"
}
