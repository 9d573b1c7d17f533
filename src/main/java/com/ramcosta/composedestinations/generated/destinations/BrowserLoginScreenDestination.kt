/*
 * Describes the browser-login destination: its route with two path arguments, how those arguments
 * are read back from a Bundle or a SavedStateHandle, and how a Direction that fills them in is
 * built. The keys url and allowSelfSignedCertificates appear in arguments, route, both argsFrom
 * overloads and directionFor, so renaming one means changing all of them together. Content reads
 * navArgs and passes them, with the navigator, to BrowserLoginScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import de.caldetia.nextcloudcookbook.auth.presentation.browser.BrowserLoginScreen

public object BrowserLoginScreenDestination : BaseRoute(),
    TypedDestinationSpec<BrowserLoginScreenDestinationNavArgs> {
    @Composable
    override fun DestinationScope<BrowserLoginScreenDestinationNavArgs>.Content(): Unit {
        // Destructuring follows the property order of BrowserLoginScreenDestinationNavArgs: url
        // first, then the certificate flag.
        val (url, allowSelfSignedCertificates) = navArgs
        (this as AnimatedVisibilityScope).BrowserLoginScreen(
            navigator = destinationsNavigator,
            url = url,
            allowSelfSignedCertificates = allowSelfSignedCertificates
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("url") {
            type = stringNavType
        }, navArgument("allowSelfSignedCertificates") {
            type = booleanNavType
        })

    override val baseRoute: String = "browser_login_screen"

    override val route: String = "browser_login_screen/{url}/{allowSelfSignedCertificates}"

    /**
     * Both lookups throw instead of falling back to a default, so a missing key fails at once
     * rather than opening the screen with an invented URL or flag.
     */
    override fun argsFrom(bundle: Bundle?): BrowserLoginScreenDestinationNavArgs {
        val url = stringNavType.safeGet(bundle, "url")
            ?: throw RuntimeException("'url' argument is mandatory, but was not present!")
        val allowSelfSignedCertificates =
            booleanNavType.safeGet(bundle, "allowSelfSignedCertificates")
                ?: throw RuntimeException("'allowSelfSignedCertificates' argument is mandatory, but was not present!")
        return BrowserLoginScreenDestinationNavArgs(url = url, allowSelfSignedCertificates =
                allowSelfSignedCertificates)
    }

    /**
     * Uses the same keys and errors as the Bundle overload; BrowserLoginViewModel reads its
     * arguments through this one.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): BrowserLoginScreenDestinationNavArgs {
        val url = stringNavType.get(savedStateHandle, "url")
            ?: throw RuntimeException("'url' argument is mandatory, but was not present!")
        val allowSelfSignedCertificates = booleanNavType.get(savedStateHandle, "allowSelfSignedCertificates")
            ?: throw RuntimeException("'allowSelfSignedCertificates' argument is mandatory, but was not present!")
        return BrowserLoginScreenDestinationNavArgs(url = url, allowSelfSignedCertificates = allowSelfSignedCertificates)
    }

    override operator fun invoke(navArgs: BrowserLoginScreenDestinationNavArgs): Direction =
            directionFor(url = navArgs.url, allowSelfSignedCertificates =
            navArgs.allowSelfSignedCertificates)

    public fun directionFor(
        url: String,
        allowSelfSignedCertificates: Boolean,
    ): Direction {
        // The URL goes through stringNavType.serializeValue so its slashes and colons stay inside
        // one path segment, which gives baseRoute, then the encoded URL, then true or false,
        // matching the two placeholders in route.
        return Direction("$baseRoute/${stringNavType.serializeValue("url", url)}/${booleanNavType.serializeValue(allowSelfSignedCertificates)}")
    }

    override fun toString(): String = "BrowserLoginScreenDestination"
}

/**
 * Carries both path arguments between the route and the screen; neither has a default, so both
 * must always be supplied.
 */
public data class BrowserLoginScreenDestinationNavArgs(
    val url: String,
    val allowSelfSignedCertificates: Boolean,
)
