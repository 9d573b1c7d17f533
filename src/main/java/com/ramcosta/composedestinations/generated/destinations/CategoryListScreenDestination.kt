/*
 * Defines the category list destination, which takes no arguments, so route and baseRoute are the
 * same string and the object itself can serve as a Direction. Content casts the scope to
 * AnimatedVisibilityScope, which throws for any other scope, and hands the navigator to
 * CategoryListScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.caldetia.nextcloudcookbook.category.presentation.list.CategoryListScreen

public object CategoryListScreenDestination : BaseRoute(), DirectionDestinationSpec {
    @Composable
    override fun DestinationScope<Unit>.Content(): Unit {
        (this as AnimatedVisibilityScope).CategoryListScreen(
            navigator = destinationsNavigator
        )
    }

    override val baseRoute: String = "category_list_screen"

    override val route: String = "category_list_screen"

    override fun toString(): String = "CategoryListScreenDestination"
}
