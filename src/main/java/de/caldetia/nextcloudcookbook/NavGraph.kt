/*
 * Describes a navigation graph as a route, a start destination and a list of destinations, which
 * it indexes by route for lookup.
 */
package de.caldetia.nextcloudcookbook

import com.ramcosta.composedestinations.spec.NavGraphSpec
import de.caldetia.nextcloudcookbook.destinations.SplashScreenDestination
import de.caldetia.nextcloudcookbook.destinations.TypedDestination

data class NavGraph(
    override val route: String = "root",
    override val startRoute: SplashScreenDestination,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : NavGraphSpec {
    /**
     * If two destinations share a route, associateBy keeps the last one.
     */
    override val destinationsByRoute = destinations.associateBy { it.route }
}
