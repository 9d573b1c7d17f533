package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.a
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.caldetia.nextcloudcookbook.recipe.presentation.create.RecipeCreateScreen

/**
 * The route has no placeholders even though the screen takes an id, so navigation to this route
 * carries no id in its path.
 */
public object RecipeCreateScreenDestination : BaseRoute(), DirectionDestinationSpec {
    @Composable
    override fun DestinationScope<Unit>.Content(): Unit {
        (this as AnimatedVisibilityScope).RecipeCreateScreen(
            navigator = f(),
            id = a(stringNavType)
        )
    }

    override val baseRoute: String = "recipe_create_screen"

    override val route: String = "recipe_create_screen"

    override fun toString(): String = "RecipeCreateScreenDestination"
}
