/*
 * Drives the app's browsing screens end to end through MainActivity against the StubServer, which
 * starts with three recipes. The screens covered are the home lists, categories with their counts,
 * the searchable and sortable list, keywords, the detail screen's scaling, sharing, copying and
 * image view, a deep link, and the sync worker. Each UI test calls launch from JobTest first, then
 * waits for semantics nodes by text, so asynchronous loads settle before anything is asserted.
 * waitForList compares the names on screen by their top edge, so it checks both which recipes are
 * shown and in what order.
 */
package de.caldetia.nextcloudcookbook

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.presentation.MainActivity
import de.caldetia.nextcloudcookbook.core.worker.SyncWorker
import de.caldetia.nextcloudcookbook.di.DatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.UUID

class BrowseJobTest : JobTest() {
    /**
     * The names the StubServer starts with, in ascending order. waitForList only looks for these,
     * and the sync test expects exactly this order back from the database.
     */
    private val seed = listOf("Lemon Pancakes", "Pea and Mint Soup", "Tomato Soup")

    /** Waits until the screen, settled, lists exactly these of the seed's recipes, top to bottom. */
    private fun waitForList(vararg names: String) = compose.waitUntil(15_000) {
        compose.waitForIdle()
        // Takes the first node showing each seed name and its top edge in root coordinates. A name
        // that is not on screen maps to null.
        val tops = seed.associateWith { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().firstOrNull()?.boundsInRoot?.top }
        // Drops the absent names and sorts the rest by top edge: Tomato Soup at 100 and Pea and
        // Mint Soup at 300 give [Tomato Soup, Pea and Mint Soup]. The result must equal names
        // exactly, so an extra or a missing recipe keeps the wait going until the 15 s timeout.
        tops.filterValues { it != null }.keys.sortedBy { tops[it] } == names.toList()
    }

    /** Scrolls the screen to the first node that shows the text, then taps it. */
    private fun scrollTap(text: String) {
        waitFor(text)
        // Also matches content descriptions, so icon buttons are found. performScrollTo brings
        // nodes below the visible part of the detail screen into view before the tap.
        compose.onAllNodes(hasText(text) or hasContentDescription(text))[0].performScrollTo().performClick()
    }

    @Test
    fun homeListsTheServersRecipes() {
        launch()
        waitFor("Recently changed")
        waitFor("Lemon Pancakes")
        waitFor("Tomato Soup")
    }

    @Test
    fun categoriesWithTheirCountsLeadToTheirRecipes() {
        launch()
        tap("Categories")
        // Both texts must sit on the same merged node, so the Soups row only matches once its
        // count of 2 is shown.
        val soups = hasText("Soups") and hasText("2")
        compose.waitUntil(15_000) { compose.onAllNodes(soups).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Breakfast") and hasText("1")).assertExists()
        compose.onNode(soups).performClick()
        waitForList("Pea and Mint Soup", "Tomato Soup")
    }

    @Test
    fun recipeListSearchesOrdersAndRefreshes() {
        launch()
        tap("All recipes")
        tap("Sort ascending")
        // After the sort tap, the list is expected in the reverse of the seed's order.
        val descending = seed.reversed().toTypedArray()
        waitForList(*descending)
        // The hint's words open the search (its magnifier is a button of its own).
        compose.onNode(hasText("Search recipes"), useUnmergedTree = true).performClick()
        // Once the search is open, its field is the only node that accepts text.
        compose.onNode(hasSetTextAction()).performTextReplacement("mint")
        waitForList("Pea and Mint Soup")
        tap("Back")
        // Leaving the search restores the full list, still in descending order.
        waitForList(*descending)
        // Adds a recipe on the server behind the app's back with a direct authenticated POST, so
        // only the Refresh action can make it appear.
        OkHttpClient().newCall(
            Request.Builder().url("${server.baseUrl}/index.php/apps/cookbook/api/v1/recipes")
                .header("Authorization", Credentials.basic(server.user, server.password))
                .post("""{"name": "Bread"}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()
        tap("Refresh")
        waitFor("Bread")
    }

    @Test
    fun keywordLeadsToItsRecipes() {
        launch()
        tap("Tomato Soup")
        // The keyword shown on Tomato Soup's detail screen leads to a list containing only that
        // recipe.
        scrollTap("tomato")
        waitForList("Tomato Soup")
    }

    @Test
    fun detailScalesSharesCopiesAndShowsTheImage() {
        launch()
        tap("Tomato Soup")
        // The amounts scale with the servings in steps of 0.25 kg. Remove gives 0.75 kg, and two
        // Adds give 1.25 kg at 5 servings, so the recipe starts at 4 servings with 1 kg.
        scrollTap("Remove")
        waitFor("• 0.75 kg ripe tomatoes")
        scrollTap("Add")
        scrollTap("Add")
        waitFor("• 1.25 kg ripe tomatoes")
        tap("Share")
        // Robolectric records the started chooser instead of showing it. Its EXTRA_INTENT carries
        // the actual ACTION_SEND intent.
        val chooser = shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SEND, chooser.action to send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text carries the scaled servings and amounts, not the server's.
        assertTrue(text, text.startsWith("Tomato Soup") && "Servings: 5" in text && "1.25 kg ripe tomatoes" in text)
        tap("Copy")
        // Copy puts exactly the shared text on the clipboard.
        assertEquals(text, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        // The image carries the recipe name as its description. Tapping it opens a dialog, and
        // only the Back inside that dialog is tapped to close it.
        compose.onNode(hasContentDescription("Tomato Soup")).performScrollTo().performClick()
        compose.onNode(hasContentDescription("Back") and hasAnyAncestor(isDialog())).performClick()
        compose.onNode(isDialog()).assertDoesNotExist()
    }

    @Test
    fun linkOpensItsRecipe() {
        // A VIEW intent on the nccookbook scheme with recipe id 2 opens that recipe's detail
        // directly, without going through home.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("nccookbook://recipes.example/recipe/2")).setClass(app, MainActivity::class.java))
        waitFor("Servings: 2")
        waitFor("Pea and Mint Soup")
    }

    @Test
    fun syncWorkerFillsTheDatabase() = runBlocking {
        // Stores the account without launching any activity, because the worker reads the account
        // from the preferences.
        preferences.account = PreferencesManager.Account(server.baseUrl, server.user, server.password, false)
        // The application registers the sync as unique work. Exactly one work info must exist
        // under that name, tagged with the SyncWorker class name.
        val registered = WorkManager.getInstance(app).getWorkInfosForUniqueWork(NextcloudCookbookApplication.SYNC_WORK_NAME).get()
        assertTrue(SyncWorker::class.java.name in registered.single().tags)
        val config = (app as NextcloudCookbookApplication).workManagerConfiguration
        // Builds the parameters by hand from the app's WorkManager configuration, so the worker
        // comes from the same factory the app uses. The progress and foreground updaters throw, so
        // the worker must not call them.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, config.executor,
            config.workerCoroutineContext, WorkManagerTaskExecutor(config.taskExecutor), config.workerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = config.workerFactory.createWorker(app, SyncWorker::class.java.name, params) as SyncWorker
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val database = DatabaseModule.provideDatabase(app)
        val recipeDao = DatabaseModule.provideRecipeDao(database)
        // Keeps only the previews whose full recipe is stored as well, so the assertion needs both
        // tables filled, in the order getAll returns them.
        val stored = DatabaseModule.provideRecipePreviewDao(database).getAll().first().filter { recipeDao.get(it.id).first() != null }
        // Closed before the assertion, so the database is released even when the assertion fails.
        database.close()
        assertEquals(seed, stored.map { it.name })
    }
}
