package de.caldetia.nextcloudcookbook

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.Gravity
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import de.caldetia.nextcloudcookbook.core.presentation.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Request
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The app's host for a person's run, not a test: starts the server stand-in on 127.0.0.1 (HTTPS with
 * a self-signed certificate when -Dhttps=https) and MainActivity under Robolectric, performs the steps
 * of the file named by -Dsteps, and prints after each what the app handed to the system and what the
 * screen (every window) shows. It does the host's part: the person's hands, the browser, the photo
 * picker, the job scheduler. Steps, one a line (`#` comments, `${server}` is the stand-in's URL):
 * `type <label> | <text>`, `tap <text or description>`, `toggle <label>`, `back`, `open <link>`,
 * `grant-browser-login`, `pick-image <file>`, `sync`, `shot <file.png>`, `wait [<text>]`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppRunner {
    @get:Rule
    val server = StubServer(https = System.getProperty("https") == "https")

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var scenario: ActivityScenario<MainActivity>
    private val app get() = RuntimeEnvironment.getApplication()

    /** The activities the app started, newest last: the browser's page is read from here. */
    private val started = mutableListOf<Intent>()
    private var toasts = 0
    private var clip: CharSequence? = null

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
            printHandedOver()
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
            "tap" -> tap(argument)
            "toggle" -> {
                val label = hasText(argument)
                compose.onAllNodes(isToggleable() and (label or hasAnySibling(label) or hasParent(label)))[0].performClick()
            }
            "back" -> back()
            "open" -> {
                scenario.close()
                scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse(argument)).setClass(app, MainActivity::class.java))
            }
            "grant-browser-login" -> grantBrowserLogin()
            "pick-image" -> pickImage(File(argument))
            "sync" -> sync()
            "shot" -> shot(File(argument))
            "wait" -> if (argument.isNotEmpty()) compose.waitUntil(20_000) {
                compose.onAllNodes(hasText(argument, substring = true)).fetchSemanticsNodes().isNotEmpty()
            }
            else -> error("unknown step: $command")
        }
    }

    /** Taps what shows the text, preferring what reacts to a tap, scrolled into view first. */
    private fun tap(text: String) {
        val shown = hasText(text) or hasContentDescription(text)
        val nodes = compose.onAllNodes(shown and hasClickAction()).takeIf { it.fetchSemanticsNodes().isNotEmpty() }
            ?: compose.onAllNodes(shown)
        val node = nodes[0]
        if (hasAnyAncestor(hasScrollAction()).matches(node.fetchSemanticsNode())) node.performScrollTo()
        node.performClick()
    }

    /** The back key goes to the top window: a dialog above the activity, else the activity. */
    private fun back() {
        val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        if (dialog != null) dialog.onBackPressed()
        else scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    }

    /** Draws every window (the activity, then dialogs and popups, dimmed behind where they ask) into a PNG. */
    private fun shot(file: File) = scenario.onActivity { activity ->
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }) {
            val params = window.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = Rect() // where the window manager places the window: by its gravity and offsets
            Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, screen.width, screen.height), params.x, params.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Does in the stand-in's login page what the person would do in the browser the app opened. */
    private fun grantBrowserLogin() {
        val page = checkNotNull(started.lastOrNull { it.data?.scheme?.startsWith("http") == true }) { "no browser was opened" }
        // The person's browser, where they accepted the stand-in's self-signed certificate.
        val browser = (app as NextcloudCookbookApplication).okHttpClientProvider.clientFor(null, allowSelfSignedCertificates = true)
        val form = FormBody.Builder().add("user", server.user).add("password", server.password).build()
        browser.newCall(Request.Builder().url(page.data.toString()).post(form).build()).execute().use {
            println("  browser: ${it.code}")
        }
    }

    /** Answers the photo picker the app opened with [file], as the person picking it would. */
    private fun pickImage(file: File) = scenario.onActivity { activity ->
        // Newest first; plain starts (the browser) have no request code.
        val starts = generateSequence { shadowOf(activity).nextStartedActivityForResult }.toList()
        val picker = checkNotNull(starts.firstOrNull { it.requestCode >= 0 }) { "no picker was opened" }
        val uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/${file.name}")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Runs the registered sync work once, as the job scheduler does when its constraints are met. */
    private fun sync() {
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        val config = workManager.configuration
        val work = workManager.getWorkInfosForUniqueWork(NextcloudCookbookApplication.SYNC_WORK_NAME).get().single()
        val spec = checkNotNull(runBlocking(Dispatchers.IO) { workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString()) })
        val params = WorkerParameters(
            work.id, spec.input, work.tags, WorkerParameters.RuntimeExtras(), spec.runAttemptCount, work.generation,
            config.executor, config.workerCoroutineContext, WorkManagerTaskExecutor(config.taskExecutor), config.workerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = checkNotNull(config.workerFactory.createWorkerWithDefaultFallback(app, spec.workerClassName, params))
        println("  sync: ${spec.workerClassName.substringAfterLast('.')} ${worker.startWork().get()}")
    }

    /** Prints what left the app during the step: activities it started, a toast, the clipboard's new text. */
    private fun printHandedOver() {
        // The host hands them over newest first.
        generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().forEach { intent ->
            started += intent
            val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
            println("  started: ${intent.action} ${intent.data ?: ""}" + (inner?.let { " (${it.action}: ${it.getStringExtra(Intent.EXTRA_TEXT)})" } ?: ""))
        }
        if (ShadowToast.shownToastCount() > toasts) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        val text = app.getSystemService(ClipboardManager::class.java)?.primaryClip?.getItemAt(0)?.text
        if (text != clip) println("  clipboard: $text")
        clip = text
    }

    /** Lets the app's background work (network, database) come back before the screen is read. */
    private fun settle() {
        repeat(15) {
            compose.waitForIdle()
            Thread.sleep(100)
        }
    }

    /** The texts, fields and descriptions of every window's tree: the activity, dialogs, popups. */
    private fun screenTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += "($it)" }
            node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { texts += "<$it>" }
            node.children.forEach(::walk)
        }
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
        return texts
    }
}
