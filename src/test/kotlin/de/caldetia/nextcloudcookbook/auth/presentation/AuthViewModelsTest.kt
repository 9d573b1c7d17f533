package de.caldetia.nextcloudcookbook.auth.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ManualLoginScreenDestination
import com.ramcosta.composedestinations.generated.destinations.StartScreenDestination
import com.ramcosta.composedestinations.spec.Direction
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.StubServer
import de.caldetia.nextcloudcookbook.auth.presentation.browser.BrowserLoginViewModel_Factory
import de.caldetia.nextcloudcookbook.auth.presentation.manual.ManualLoginViewModel_Factory
import de.caldetia.nextcloudcookbook.auth.presentation.splash.SplashViewModel_Factory
import de.caldetia.nextcloudcookbook.auth.presentation.start.StartScreenViewModel_Factory
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager.Account
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider_Factory
import de.caldetia.nextcloudcookbook.core.data.repository.AccountGraph
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearPreferencesUseCase_Factory
import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider_Factory
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.di.AppModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AuthViewModelsTest {
    @get:Rule
    val server = StubServer()

    private val graph = AccountGraph()
    private val preferences = graph.preferences
    private val api = AppModule.provideCoroutineScope().let { scope ->
        NcCookbookApiProvider_Factory.newInstance(
            OkHttpClientProvider_Factory.newInstance(AppModule.provideOkHttpClient(), preferences, scope), preferences, scope,
        )
    }
    private val clear = ClearPreferencesUseCase_Factory.newInstance(preferences)
    private fun args(url: String) = SavedStateHandle(mapOf("url" to url, "allowSelfSignedCertificates" to false))

    @Test
    fun startScreenGoesOnOnlyWithAnHttpUrl() {
        val viewModel = StartScreenViewModel_Factory.newInstance(preferences)
        val navigation = viewModel.collected(viewModel.navigation)
        for (url in listOf(" ", "cloud.example.com", "ftp://cloud.example.com", "https://")) {
            viewModel.onUrlChange(url)
            viewModel.onBrowserLoginClick()
            assertEquals(R.string.auth_ui_error_url, viewModel.state.value.urlError.id())
        }
        viewModel.onUrlChange(" https://cloud.example.com ")
        viewModel.onAllowSelfSignedCertificatesChange(true)
        viewModel.onManualLoginClick()
        waitUntil { navigation.isNotEmpty() }
        assertEquals(ManualLoginScreenDestination.directionFor("https://cloud.example.com", true).route, navigation.single().route)
    }

    @Test
    fun manualLoginStoresOnlyAcceptedCredentials() {
        val viewModel = ManualLoginViewModel_Factory.newInstance(graph.accounts, api, clear, preferences, args(server.baseUrl))
        val navigation = viewModel.collected(viewModel.navigation)
        viewModel.onUsernameChange(server.user)
        viewModel.onSubmit()
        assertEquals(R.string.auth_ui_error_empty_fields, viewModel.state.value.error.id())

        viewModel.onPasswordChange("wrong")
        viewModel.onSubmit()
        waitUntil { !viewModel.state.value.isLoading }
        assertEquals(R.string.auth_error_credentials, viewModel.state.value.error.id())
        assertNull(preferences.account)

        viewModel.onPasswordChange(server.password)
        viewModel.onSubmit()
        waitUntil { navigation.isNotEmpty() }
        assertEquals(listOf<Direction>(HomeScreenDestination), navigation)
        assertEquals(Account(server.baseUrl, server.user, server.password, false), preferences.account)
    }

    @Test
    fun browserLoginStoresTheAccountGrantedInTheBrowser() {
        val failing = BrowserLoginViewModel_Factory.newInstance(graph.accounts, graph.auth, clear, api, preferences, args("http://127.0.0.1:1"))
        failing.onContinueClick()
        waitUntil { !failing.state.value.isLoading }
        assertEquals(R.string.auth_error_server, failing.state.value.error.id())

        val viewModel = BrowserLoginViewModel_Factory.newInstance(graph.accounts, graph.auth, clear, api, preferences, args(server.baseUrl))
        val opened = viewModel.collected(viewModel.openUrl)
        val navigation = viewModel.collected(viewModel.navigation)
        viewModel.onContinueClick()
        waitUntil { opened.isNotEmpty() }

        val browser = OkHttpClient()
        browser.newCall(Request.Builder().url(opened.single()).build()).execute().close()
        val form = FormBody.Builder().add("user", server.user).add("password", server.password).build()
        browser.newCall(Request.Builder().url(opened.single()).post(form).build()).execute().close()

        waitUntil { navigation.isNotEmpty() }
        assertEquals(listOf<Direction>(HomeScreenDestination), navigation)
        assertEquals(server.user, preferences.account?.loginName)
    }

    @Test
    fun splashGoesHomeOnlyWithAStoredAccount() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(StartScreenDestination, SplashViewModel_Factory.newInstance(graph.accounts, context).destination)
        preferences.account = Account(server.baseUrl, server.user, server.password, false)
        assertEquals(HomeScreenDestination, SplashViewModel_Factory.newInstance(graph.accounts, context).destination)
    }

    private fun UiText?.id() = (this as UiText.StringResource).id

    private fun <T> ViewModel.collected(flow: Flow<T>) =
        mutableListOf<T>().also { list -> viewModelScope.launch { flow.collect { list += it } } }

    /** Runs the main looper, where the view models' coroutines resume, until [done] or 10 s. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }
}
