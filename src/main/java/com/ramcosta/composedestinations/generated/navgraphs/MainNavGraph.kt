/*
 * Defines the main navigation graph under the route "main". It lists every screen destination the
 * graph holds, opens on the splash screen and applies the app's DefaultTransitions as its
 * animation style. The start direction is computed from startRoute while the object initializes.
 * For that reason startRoute must stay declared before defaultStartDirection.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.generated.destinations.BrowserLoginScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CategoryListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.DownloadRecipeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.InfoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.LibrariesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ManualLoginScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecipeCreateScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecipeDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecipeEditScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecipeImageUploadFolderScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecipeListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecipeListWithArgumentsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SettingsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SplashScreenDestination
import com.ramcosta.composedestinations.generated.destinations.StartScreenDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedRoute
import com.ramcosta.composedestinations.spec.defaultStartDirection

import de.caldetia.nextcloudcookbook.core.presentation.DefaultTransitions

import kotlin.Unit

object MainNavGraph : BaseRoute(), DirectionNavHostGraphSpec {

    override val route: String = "main"
    /**
     * The splash destination is a TypedRoute<Unit>, so the graph can open it without any
     * navigation arguments.
     */
    override val startRoute: TypedRoute<Unit> = SplashScreenDestination
    /**
     * The getter builds a new list on each access. It holds sixteen destinations, including the
     * start route itself, which must appear in this list for the graph to resolve it.
     */
    override val destinations: List<TypedDestinationSpec<*>>
        get() = listOf(
	    BrowserLoginScreenDestination,
	    CategoryListScreenDestination,
	    DownloadRecipeScreenDestination,
	    HomeScreenDestination,
	    InfoScreenDestination,
	    LibrariesScreenDestination,
	    ManualLoginScreenDestination,
	    RecipeCreateScreenDestination,
	    RecipeDetailScreenDestination,
	    RecipeEditScreenDestination,
	    RecipeImageUploadFolderScreenDestination,
	    RecipeListScreenDestination,
	    RecipeListWithArgumentsScreenDestination,
	    SettingsScreenDestination,
	    SplashScreenDestination,
	    StartScreenDestination,
    )
    /**
     * Property initializers run in declaration order, so startRoute is already set when this line
     * runs. Because the start route takes Unit, the resulting Direction carries no argument
     * values.
     */
    override val defaultStartDirection: Direction = MainNavGraph.defaultStartDirection()
    /**
     * The app's DefaultTransitions style serves as this graph's animation style.
     */
    override val defaultTransitions: NavHostAnimatedDestinationStyle = DefaultTransitions
    override fun toString(): String = "MainNavGraph"
}
