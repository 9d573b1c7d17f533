/*
 * Tests the account and auth repositories against the StubServer. AccountGraph wires preferences,
 * HTTP clients, both API providers and both repositories from the app's module functions and
 * generated factories, on the app's scope and IO dispatcher. errorId and value unwrap an Outcome
 * by casting, so an unexpected variant fails the test. One test checks that only accepted
 * credentials are stored and that signOut forgets them. The other polls a login flow while a
 * separate client grants it.
 */
package de.caldetia.nextcloudcookbook.core.data.repository

import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.StubServer
import de.caldetia.nextcloudcookbook.auth.data.api.AuthApiProvider_Factory
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager.Account
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider_Factory
import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider_Factory
import de.caldetia.nextcloudcookbook.core.util.Outcome
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.di.AccountModule
import de.caldetia.nextcloudcookbook.di.AppModule
import de.caldetia.nextcloudcookbook.di.AuthModule
import de.caldetia.nextcloudcookbook.di.CoroutinesDispatchersModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account and login objects as the app's modules join them. */
internal class AccountGraph {
    /**
     * The Robolectric application, whose shared preferences the graph reads and writes.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val scope = AppModule.provideCoroutineScope()
    private val io = CoroutinesDispatchersModule.providesIoDispatcher()
    val preferences = AppModule.providePreferencesManager(context, AppModule.provideSharedPreferences(context))
    /**
     * One client provider serves both API providers, so the certificate setting applies to both.
     */
    private val clients = OkHttpClientProvider_Factory.newInstance(AppModule.provideOkHttpClient(), preferences, scope)
    val accounts = AccountModule.provideAccountRepository(
        NcCookbookApiProvider_Factory.newInstance(clients, preferences, scope), io, preferences,
    )
    val auth = AuthModule.provideAuthRepository(AuthApiProvider_Factory.newInstance(clients, scope), io)
}

/**
 * Casts to Failure and a string resource error. Any other outcome throws ClassCastException.
 */
internal fun Outcome<*>.errorId() = ((this as Outcome.Failure).error as UiText.StringResource).id

internal fun <T> Outcome<T>.value() = (this as Outcome.Success).value

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryImplTest {
    @get:Rule
    val server = StubServer()

    @Test
    fun signInStoresOnlyAcceptedCredentialsAndSignOutForgetsThem() = runBlocking {
        val graph = AccountGraph()
        val account = Account(server.baseUrl, server.user, server.password, false)
        assertEquals(R.string.auth_error_credentials, graph.accounts.signIn(account.copy(appPassword = "wrong")).errorId())
        // An unreachable port maps to the server error, not the credentials error.
        assertEquals(R.string.auth_error_server, graph.accounts.signIn(account.copy(serverUrl = "http://127.0.0.1:1")).errorId())
        assertNull(graph.preferences.account)

        graph.accounts.signIn(account).value()
        assertEquals(account, graph.preferences.account)
        graph.accounts.signOut()
        assertNull(graph.accounts.account)
    }

    @Test
    fun loginFlowIsPolledUntilGrantedAndItsAccountStored() = runBlocking {
        val graph = AccountGraph()
        val flow = graph.auth.startLogin(server.baseUrl, false).value()
        // Runs pollLogin in its own coroutine on IO, because it keeps polling until access is
        // granted.
        val polled = async(Dispatchers.IO) { graph.auth.pollLogin(flow) }
        delay(1500)
        // After 1.5 s without a grant, the poll must still be running.
        assertFalse(polled.isCompleted)

        // The user grants access in the browser.
        val browser = OkHttpClient()
        browser.newCall(Request.Builder().url(flow.loginUrl).build()).execute().use { assertTrue(it.isSuccessful) }
        val form = FormBody.Builder().add("user", server.user).add("password", server.password).build()
        browser.newCall(Request.Builder().url(flow.loginUrl).post(form).build()).execute().use { assertTrue(it.isSuccessful) }

        // The poll's result is the account to sign in with, and its login name is the server's
        // user.
        val account = polled.await().value()
        assertEquals(server.user, account.loginName)
        graph.accounts.signIn(account).value()
        assertEquals(account, graph.accounts.account)
    }
}
