/*
 * Declares the manual login destination, which takes a server URL and a self-signed-certificate
 * flag as path arguments. Callers build a Direction through invoke or directionFor, and these
 * serialize both values into the route. On arrival, argsFrom reads them back from a Bundle or a
 * SavedStateHandle into ManualLoginScreenDestinationNavArgs, and Content unpacks that object into
 * ManualLoginScreen. The argument names in arguments, route and argsFrom must stay identical for
 * this round trip to work.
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
import de.caldetia.nextcloudcookbook.auth.presentation.manual.ManualLoginScreen

public object ManualLoginScreenDestination : BaseRoute(),
    TypedDestinationSpec<ManualLoginScreenDestinationNavArgs> {
    @Composable
    override fun DestinationScope<ManualLoginScreenDestinationNavArgs>.Content(): Unit {
        // Destructuring is positional, so it follows the parameter order of
        // ManualLoginScreenDestinationNavArgs, not the names written on the left.
        val (url, allowSelfSignedCertificates) = navArgs
        (this as AnimatedVisibilityScope).ManualLoginScreen(
            navigator = destinationsNavigator,
            url = url,
            allowSelfSignedCertificates = allowSelfSignedCertificates
        )
    }

    /**
     * A new list is built on each read, and the names here must match the placeholders in route
     * and the keys read in argsFrom.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("url") {
            type = stringNavType
        }, navArgument("allowSelfSignedCertificates") {
            type = booleanNavType
        })

    override val baseRoute: String = "manual_login_screen"

    override val route: String = "manual_login_screen/{url}/{allowSelfSignedCertificates}"

    /**
     * A missing argument ends in a RuntimeException that names it, and no default is supplied for
     * either value.
     */
    override fun argsFrom(bundle: Bundle?): ManualLoginScreenDestinationNavArgs {
        val url = stringNavType.safeGet(bundle, "url")
            ?: throw RuntimeException("'url' argument is mandatory, but was not present!")
        val allowSelfSignedCertificates =
            booleanNavType.safeGet(bundle, "allowSelfSignedCertificates")
                ?: throw RuntimeException("'allowSelfSignedCertificates' argument is mandatory, but was not present!")
        return ManualLoginScreenDestinationNavArgs(url = url, allowSelfSignedCertificates =
                allowSelfSignedCertificates)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ManualLoginScreenDestinationNavArgs {
        val url = stringNavType.get(savedStateHandle, "url")
            ?: throw RuntimeException("'url' argument is mandatory, but was not present!")
        val allowSelfSignedCertificates = booleanNavType.get(savedStateHandle, "allowSelfSignedCertificates")
            ?: throw RuntimeException("'allowSelfSignedCertificates' argument is mandatory, but was not present!")
        return ManualLoginScreenDestinationNavArgs(url = url, allowSelfSignedCertificates = allowSelfSignedCertificates)
    }

    override operator fun invoke(navArgs: ManualLoginScreenDestinationNavArgs): Direction =
            directionFor(url = navArgs.url, allowSelfSignedCertificates =
            navArgs.allowSelfSignedCertificates)

    public fun directionFor(
        url: String,
        allowSelfSignedCertificates: Boolean,
    ): Direction {
        // Values fill the path segments in the same order as the placeholders in route: the URL
        // goes through the string nav type's serializer together with its argument name, and the
        // flag goes through the boolean one.
        return Direction("$baseRoute/${stringNavType.serializeValue("url", url)}/${booleanNavType.serializeValue(allowSelfSignedCertificates)}")
    }

    override fun toString(): String = "ManualLoginScreenDestination"
}
