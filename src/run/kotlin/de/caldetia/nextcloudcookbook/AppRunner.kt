package de.caldetia.nextcloudcookbook

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import de.caldetia.nextcloudcookbook.core.presentation.MainActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's host for a person's run, not a test: starts the server stand-in on 127.0.0.1 and
 * MainActivity under Robolectric, performs the steps of the file named by -Dsteps and prints what
 * the screen shows after each. Steps, one a line (`#` comments, `${server}` is the stand-in's URL):
 * `type <label> | <text>`, `tap <text or description>`, `back`, `open <link>`,
 * `grant-browser-login`, `shot <file.png>`, `wait [<text>]`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppRunner {
    @get:Rule
    val server = StubServer()

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var scenario: ActivityScenario<MainActivity>

    @Test
    fun run() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        for (raw in File(System.getProperty("steps") ?: "run/sample-steps.txt").readLines()) {
            val step = raw.substringBefore('#').trim().replace("\${server}", server.baseUrl)
            if (step.isEmpty()) continue
            val (command, argument) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            println("> $step")
            perform(command, argument)
            settle()
            println(screenTexts().joinToString(" | ", prefix = "  screen: "))
        }
        scenario.close()
    }

    private fun perform(command: String, argument: String) {
        when (command) {
            "type" -> {
                val (label, text) = argument.split('|', limit = 2).map { it.trim() }
                compose.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)
            }
            "tap" -> compose.onAllNodes(hasText(argument) or hasContentDescription(argument))[0].performClick()
            "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            "open" -> {
                scenario.close()
                scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse(argument)).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java))
            }
            "grant-browser-login" -> grantBrowserLogin()
            "shot" -> scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File(argument).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            "wait" -> if (argument.isNotEmpty()) compose.waitUntil(20_000) {
                compose.onAllNodes(hasText(argument, substring = true)).fetchSemanticsNodes().isNotEmpty()
            }
            else -> error("unknown step: $command")
        }
    }

    /** Does in the stand-in's login page what the person would do in the browser the app opened. */
    private fun grantBrowserLogin() {
        val intent = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "no browser was opened" }
        val form = FormBody.Builder().add("user", server.user).add("password", server.password).build()
        OkHttpClient().newCall(Request.Builder().url(intent.data.toString()).post(form).build()).execute().use {
            println("  browser: ${it.code}")
        }
    }

    /** Lets the app's background work (network, database) come back before the screen is read. */
    private fun settle() {
        repeat(15) {
            compose.waitForIdle()
            Thread.sleep(100)
        }
    }

    private fun screenTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += "($it)" }
            node.children.forEach(::walk)
        }
        walk(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        return texts
    }
}
