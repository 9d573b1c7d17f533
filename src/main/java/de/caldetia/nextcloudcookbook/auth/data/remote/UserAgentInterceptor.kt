/*
 * Adds a fixed User-Agent to each request; header replaces any existing User-Agent instead of
 * adding a second one.
 */
package de.caldetia.nextcloudcookbook.auth.data.remote

import okhttp3.Interceptor
import okhttp3.Response

/** Names the app in every request; the server shows it as the name of the login's app password. */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", USER_AGENT).build())

    private companion object {
        const val USER_AGENT = "Recipes (Android)"
    }
}
