/*
 * Defines the navigation destination for the web-view login screen, which takes two path
 * arguments. toDirection writes a url and a certificate flag into a route string. arguments and
 * argsFrom let the navigator parse those values back out, and Content hands them to
 * WebViewLoginScreen. The segment order in toDirection must match the placeholders in route.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import de.caldetia.nextcloudcookbook.auth.presentation.webview.WebViewLoginScreen

public object WebViewLoginScreenDestination : BaseRoute(), TypedDestinationSpec<WebViewLoginScreenDestinationNavArgs>
{
    override val baseRoute: String = "web_view_login_screen"

    /**
     * The placeholder names must match the keys used in arguments and argsFrom, or the values will
     * not be found when the route is parsed.
     */
    public override val route: String = "$baseRoute/{url}/{allowSelfSignedCertificates}"

    @Composable
    public override fun DestinationScope<WebViewLoginScreenDestinationNavArgs>.Content() {
        // Destructuring follows the data class component order, so url comes first and the flag
        // second.
        val (url, allowSelfSignedCertificates) = navArgs
        (this as AnimatedVisibilityScope).WebViewLoginScreen(
                navigator = destinationsNavigator,
                url = url,
                allowSelfSignedCertificates = allowSelfSignedCertificates)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("url") { type = stringNavType },
            navArgument("allowSelfSignedCertificates") { type = booleanNavType })

    /**
     * Neither argument has a default, so if safeGet returns null for either key, a
     * RuntimeException naming that key is thrown.
     */
    override fun argsFrom(bundle: Bundle?): WebViewLoginScreenDestinationNavArgs
    {
        return WebViewLoginScreenDestinationNavArgs(
            url = stringNavType.safeGet(bundle,"url") ?: throw
            RuntimeException("'url' argument is mandatory, but was not present!"),
            allowSelfSignedCertificates =
            booleanNavType.safeGet(bundle,"allowSelfSignedCertificates") ?: throw
            RuntimeException("'allowSelfSignedCertificates' argument is mandatory, but was not present!"))
    }

    /**
     * Builds the route from the arguments object in the same way as calling toDirection directly.
     */
    override operator fun invoke(navArgs: WebViewLoginScreenDestinationNavArgs): Direction =
            toDirection(navArgs.url,
                navArgs.allowSelfSignedCertificates)

    public fun toDirection(url: String, allowSelfSignedCertificates: Boolean): Direction {
        // Each value goes through its nav type's serializeValue before it is placed in the route.
        // For example, a url u and true give web_view_login_screen/<serialized u>/<serialized
        // true>.
        return Direction("$baseRoute/${stringNavType.serializeValue("url", url)}/${booleanNavType.serializeValue(allowSelfSignedCertificates)}")
    }

    public override fun toString(): String = "WebViewLoginScreenDestination"
}
