/*
 * Covers the way into the app without a stored account: the start screen, the browser login flow,
 * the manual login, and logout. A plain OkHttp client plays the user's browser. It fetches the
 * login page the app opens and posts the user's credentials there, which is how the StubServer's
 * login flow is granted. Robolectric records started activities, so the opened page is read from
 * the shadow application. Assertions check the stored preferences, the server's answers and the
 * database.
 */
package de.caldetia.nextcloudcookbook

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager.Account
import de.caldetia.nextcloudcookbook.di.DatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class SignedOutJobTest : JobTest(signedIn = false) {
    /**
     * Shared by call and grant for all of a test's requests.
     */
    private val browser = OkHttpClient()

    /**
     * Returns the status code and body text. use closes the response.
     */
    private fun call(request: Request.Builder) = browser.newCall(request.build()).execute().use { it.code to it.body!!.string() }

    /** Grants access on a login page as the user would in a browser. */
    private fun grant(page: String) =
        call(Request.Builder().url(page).post(FormBody.Builder().add("user", server.user).add("password", server.password).build()))

    @Test
    fun splashLeadsToTheStartScreenWithoutAnAccount() {
        launch()
        waitFor("Server URL")
        waitFor("Log in with the browser")
    }

    @Test
    fun startScreenCarriesTheUrlToBothLogins() {
        launch()
        type("Server URL", server.baseUrl)
        tap("Log in with the browser")
        // Matched as a substring, because the instruction is part of a longer text.
        waitFor("Log in on the page that opens in your browser", substring = true)
        tap("Back")
        tap("Manual login")
        waitFor("User name")
        // The URL typed on the start screen reaches the manual login's Server URL field.
        compose.onNode(hasSetTextAction() and hasText("Server URL") and hasText(server.baseUrl)).assertExists()
    }

    @Test
    fun browserLoginGrantedOnTheServersPageStoresTheAccount() {
        launch()
        type("Server URL", server.baseUrl)
        tap("Log in with the browser")
        waitFor("Log in on the page that opens in your browser", substring = true)
        // The first tap opened the browser login screen. This second tap, on that screen, opens
        // the server's page.
        tap("Log in with the browser")
        var page: String? = null
        compose.waitUntil(15_000) {
            compose.waitForIdle()
            // waitForIdle lets the click's work run first. The loop then drains the recorded
            // activities until it meets a VIEW intent and takes its URL.
            page = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.dataString
            page != null
        }
        assertTrue(page!!.startsWith(server.baseUrl))
        // Fetches the page first as a browser would, then posts the form.
        call(Request.Builder().url(page!!))
        grant(page!!)
        waitFor("Recently changed")
        val account = preferences.account!!
        assertEquals(server.baseUrl to server.user, account.serverUrl to account.loginName)
        // The stored password must be an app password issued by the flow, not the user's own.
        assertNotEquals(server.password, account.appPassword)
    }

    @Test
    fun manualLoginStoresOnlyAcceptedCredentialsWithTheSelfSignedSwitch() {
        launch()
        type("Server URL", server.baseUrl)
        // The start screen's only toggle. Its state must reach the stored Account, whose fourth
        // field is expected to be true.
        compose.onNode(isToggleable()).performClick()
        tap("Manual login")
        tap("Log in")
        // Empty fields are refused before any request is made.
        waitFor(app.getString(R.string.auth_ui_error_empty_fields))
        type("User name", server.user)
        type("Password", "wrong")
        tap("Log in")
        waitFor(app.getString(R.string.auth_error_credentials))
        // A wrong password leaves no account stored.
        assertNull(preferences.account)
        type("Password", server.password)
        tap("Log in")
        waitFor("Recently changed")
        assertEquals(Account(server.baseUrl, server.user, server.password, true), preferences.account)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun logoutRevokesTheAppPasswordAndEmptiesEverything() {
        // Runs login flow v2 directly against the server: start it, grant it on its login page,
        // then post the token to the poll endpoint to get an app password. Logout then has a real
        // app password to revoke.
        val flow = JSONObject(call(Request.Builder().url("${server.baseUrl}/index.php/login/v2").post(FormBody.Builder().build())).second)
        grant(flow.getString("login"))
        val poll = flow.getJSONObject("poll")
        val token = FormBody.Builder().add("token", poll.getString("token")).build()
        val appPassword = JSONObject(call(Request.Builder().url(poll.getString("endpoint")).post(token)).second).getString("appPassword")
        preferences.account = Account(server.baseUrl, server.user, appPassword, false)
        // Set beforehand, so the test can check that logout resets it.
        preferences.isManualThemeEnabled = true
        launch()
        waitFor("Tomato Soup")
        tap(app.getString(R.string.settings_title))
        // That settings entry must lead back to the start screen.
        tap(app.getString(R.string.I1))
        waitFor("Server URL")
        assertNull(preferences.account)
        assertFalse(preferences.isManualThemeEnabled)
        val user = Request.Builder().url("${server.baseUrl}/ocs/v2.php/cloud/user?format=json")
        // After logout, the server refuses the app password with 401.
        assertEquals(401, call(user.header("Authorization", Credentials.basic(server.user, appPassword))).first)
        val database = DatabaseModule.provideDatabase(app)
        // The recipe previews table is empty after logout.
        assertTrue(runBlocking { DatabaseModule.provideRecipePreviewDao(database).getAll().first() }.isEmpty())
        database.close()
        // Back is not intercepted, so no signed-in screen remains behind the start screen.
        scenario.onActivity { assertFalse(it.onBackPressedDispatcher.hasEnabledCallbacks()) }
    }
}
