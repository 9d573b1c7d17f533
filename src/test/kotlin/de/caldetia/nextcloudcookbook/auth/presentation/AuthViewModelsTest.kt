/*
 * Builds the sign-in view models through their generated factories, with real dependencies from
 * AccountGraph and AppModule, and checks their error states. The start screen must refuse each of
 * four URLs that lack an http(s) scheme or a host. The browser login must report the server error
 * for an address where the connection fails. In that test the main looper is idled by hand while
 * the request runs.
 */
package de.caldetia.nextcloudcookbook.auth.presentation

import androidx.lifecycle.SavedStateHandle
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.auth.presentation.browser.BrowserLoginViewModel_Factory
import de.caldetia.nextcloudcookbook.auth.presentation.start.StartScreenViewModel_Factory
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider_Factory
import de.caldetia.nextcloudcookbook.core.data.repository.AccountGraph
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearPreferencesUseCase_Factory
import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider_Factory
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The error paths of the sign-in view models; the sign-ins themselves are jobs (SignedOutJobTest). */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelsTest {
    private val graph = AccountGraph()
    private val preferences = graph.preferences

    @Test
    fun startScreenRefusesUrlsWithoutHttpAndHost() {
        val viewModel = StartScreenViewModel_Factory.newInstance(preferences)
        // Covers a blank URL, a missing scheme, a wrong scheme, and a scheme without a host.
        for (url in listOf(" ", "cloud.example.com", "ftp://cloud.example.com", "https://")) {
            viewModel.onUrlChange(url)
            viewModel.onBrowserLoginClick()
            assertEquals(R.string.auth_ui_error_url, viewModel.state.value.urlError.id())
        }
    }

    @Test
    fun browserLoginShowsAnAbsentServer() {
        // The view model needs a cookbook API built on a client provider and scope, assembled here
        // as the app's modules would.
        val api = AppModule.provideCoroutineScope().let { scope ->
            NcCookbookApiProvider_Factory.newInstance(
                OkHttpClientProvider_Factory.newInstance(AppModule.provideOkHttpClient(), preferences, scope), preferences, scope,
            )
        }
        // Navigation arguments as the browser login screen receives them, pointing at port 1 of
        // 127.0.0.1.
        val args = SavedStateHandle(mapOf("url" to "http://127.0.0.1:1", "allowSelfSignedCertificates" to false))
        val viewModel = BrowserLoginViewModel_Factory.newInstance(
            graph.accounts, graph.auth, ClearPreferencesUseCase_Factory.newInstance(preferences), api, preferences, args,
        )
        viewModel.onContinueClick()
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s, idling the main looper so that results posted to it
        // are delivered. check throws on timeout.
        while (viewModel.state.value.isLoading) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(R.string.auth_error_server, viewModel.state.value.error.id())
    }

    /**
     * The cast fails the test when the error is null or not a string resource.
     */
    private fun UiText?.id() = (this as UiText.StringResource).id
}
