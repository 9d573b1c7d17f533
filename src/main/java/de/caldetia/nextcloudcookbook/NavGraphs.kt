/*
 * Builds the app's one root navigation graph from twelve destination objects, with the default
 * route "root", the splash screen as start and no nested graphs.
 */
package de.caldetia.nextcloudcookbook

import de.caldetia.nextcloudcookbook.destinations.CategoryListScreenDestination
import de.caldetia.nextcloudcookbook.destinations.DownloadRecipeScreenDestination
import de.caldetia.nextcloudcookbook.destinations.HomeScreenDestination
import de.caldetia.nextcloudcookbook.destinations.LibrariesScreenDestination
import de.caldetia.nextcloudcookbook.destinations.LoginScreenDestination
import de.caldetia.nextcloudcookbook.destinations.RecipeCreateScreenDestination
import de.caldetia.nextcloudcookbook.destinations.RecipeDetailScreenDestination
import de.caldetia.nextcloudcookbook.destinations.RecipeEditScreenDestination
import de.caldetia.nextcloudcookbook.destinations.RecipeListScreenDestination
import de.caldetia.nextcloudcookbook.destinations.RecipeListWithArgumentsScreenDestination
import de.caldetia.nextcloudcookbook.destinations.SettingsScreenDestination
import de.caldetia.nextcloudcookbook.destinations.SplashScreenDestination

/**
 * The graph is built once, when NavGraphs is first used, and every caller shares that instance.
 */
object NavGraphs {

    /**
     * The order of this list does not affect lookup, because NavGraph indexes destinations by
     * route. SplashScreenDestination is both the start and an entry in the list, so its route is
     * also a key in destinationsByRoute.
     */
    val rootGraph = NavGraph(
        startRoute = SplashScreenDestination,
        destinations = listOf(
            LoginScreenDestination,
            SplashScreenDestination,
            CategoryListScreenDestination,
            RecipeCreateScreenDestination,
            RecipeDetailScreenDestination,
            DownloadRecipeScreenDestination,
            RecipeEditScreenDestination,
            HomeScreenDestination,
            RecipeListScreenDestination,
            RecipeListWithArgumentsScreenDestination,
            LibrariesScreenDestination,
            SettingsScreenDestination,
        ),
    )
}
