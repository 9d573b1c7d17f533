/*
 * Base for the end-to-end tests: each test gets a fresh StubServer and an empty compose rule,
 * chained so that the server is up before compose and stopped after it. launch stores the server's
 * account when signedIn and starts MainActivity from an intent. The helpers then find semantics
 * nodes by text or content description, waiting up to 15 s because screens load asynchronously.
 * close ends the scenario after each test, if one was launched.
 */
package de.caldetia.nextcloudcookbook

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.presentation.MainActivity
import de.caldetia.nextcloudcookbook.di.AppModule
import org.junit.After
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A job done through MainActivity as the program joins it, against the stand-in; signed in or not. */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest(private val signedIn: Boolean = true) {
    val server = StubServer()
    /**
     * The empty rule starts no activity itself. launch does that through ActivityScenario, and the
     * rule finds the activity's compose content.
     */
    val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built lazily from the app's own module functions, so it reads and writes the same shared
     * preferences the app uses.
     */
    val preferences by lazy { AppModule.providePreferencesManager(app, AppModule.provideSharedPreferences(app)) }
    lateinit var scenario: ActivityScenario<MainActivity>

    /** Starts the app, as the launcher or a link would, with the stand-in's account stored when signed in. */
    fun launch(intent: Intent = Intent(app, MainActivity::class.java)) {
        // Stored before the activity starts, so the app finds the account at launch, with
        // self-signed certificates not allowed.
        if (signedIn) preferences.account = PreferencesManager.Account(server.baseUrl, server.user, server.password, false)
        scenario = ActivityScenario.launch(intent)
    }

    @After
    fun close() {
        // Tests that never call launch leave scenario uninitialised.
        if (::scenario.isInitialized) scenario.close()
    }

    /**
     * substring applies to the text only. A content description must match exactly.
     */
    fun waitFor(text: String, substring: Boolean = false) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(text, substring) or hasContentDescription(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Waits for the text or description, then taps the first node that shows it. */
    fun tap(text: String) {
        waitFor(text)
        // Index 0 is the first match in tree order, used when the same text appears on several
        // nodes.
        compose.onAllNodes(hasText(text) or hasContentDescription(text))[0].performClick()
    }

    /** Replaces the text of the field labelled [label]. */
    fun type(label: String, text: String) {
        // hasText matches a field's label or its current content, which is why editRecipe finds
        // its fields by the values they hold.
        compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction() and hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)
    }
}
