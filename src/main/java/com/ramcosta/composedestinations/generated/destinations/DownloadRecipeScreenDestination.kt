/*
 * Defines the recipe download destination, which takes no arguments, so route equals baseRoute and
 * the object itself can be navigated to. Content requires an AnimatedVisibilityScope, since the
 * cast throws otherwise, and passes only the navigator to DownloadRecipeScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.caldetia.nextcloudcookbook.recipe.presentation.download.DownloadRecipeScreen

public object DownloadRecipeScreenDestination : BaseRoute(), DirectionDestinationSpec {
    @Composable
    override fun DestinationScope<Unit>.Content(): Unit {
        (this as AnimatedVisibilityScope).DownloadRecipeScreen(
            navigator = destinationsNavigator
        )
    }

    override val baseRoute: String = "download_recipe_screen"

    override val route: String = "download_recipe_screen"

    override fun toString(): String = "DownloadRecipeScreenDestination"
}
