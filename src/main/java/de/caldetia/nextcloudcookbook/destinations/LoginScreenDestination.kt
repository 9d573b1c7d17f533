/*
 * Registers the login screen as an argument-free navigation destination with a fixed route, no
 * deep links and the default style, rendering LoginScreen with the scope's navigator.
 */
package de.caldetia.nextcloudcookbook.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.caldetia.nextcloudcookbook.auth.presentation.login.LoginScreen

object LoginScreenDestination : DirectionDestination {

    /**
     * The getter carries a library-group restriction, so lint flags reads of baseRoute outside
     * that group, while route exposes the same value.
     */
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val baseRoute = "login_screen"

    override val route = baseRoute

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        LoginScreen(destinationsNavigator)
    }
}
