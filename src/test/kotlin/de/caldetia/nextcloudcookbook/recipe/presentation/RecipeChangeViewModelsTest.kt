/*
 * Exercises the create, edit and download view models end to end against the stub server. It
 * covers validation messages, a picked image that is compressed and uploaded with a new recipe, a
 * failed save that keeps the user's input, and download URL errors. Everything is lazy and built
 * from the app's modules, so the account is written on first use, after the server rule starts.
 * The view models report through a ReceiveChannel of RecipeFormEvent: next polls it with
 * tryReceive while idling the main looper, and assertMessage checks that the next event is a
 * Message with a given string resource. The same HTTP provider carries the API calls and the raw
 * requests the tests send.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.StubServer
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider_Factory
import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider_Factory
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.di.AppModule
import de.caldetia.nextcloudcookbook.di.CategoryModule
import de.caldetia.nextcloudcookbook.di.CoroutinesDispatchersModule
import de.caldetia.nextcloudcookbook.di.DatabaseModule
import de.caldetia.nextcloudcookbook.di.RecipeModule
import de.caldetia.nextcloudcookbook.recipe.domain.usecase.GetAllKeywordsUseCase_Factory
import de.caldetia.nextcloudcookbook.recipe.domain.util.ImageCompressionService_Factory
import de.caldetia.nextcloudcookbook.recipe.presentation.components.RecipeFormEvent
import de.caldetia.nextcloudcookbook.recipe.presentation.create.RecipeCreateViewModel_Factory
import de.caldetia.nextcloudcookbook.recipe.presentation.download.DownloadRecipeViewModel_Factory
import de.caldetia.nextcloudcookbook.recipe.presentation.edit.RecipeEditViewModel_Factory
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class RecipeChangeViewModelsTest {
    @get:Rule
    val server = StubServer()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs by lazy {
        AppModule.providePreferencesManager(app, AppModule.provideSharedPreferences(app)).also {
            it.account = PreferencesManager.Account(server.baseUrl, server.user, server.password, false)
        }
    }
    /**
     * The app's scope, cancelled in tearDown once the database is closed.
     */
    private val scope = AppModule.provideCoroutineScope()
    private val http by lazy { OkHttpClientProvider_Factory.newInstance(AppModule.provideOkHttpClient(), prefs, scope) }
    private val api by lazy { NcCookbookApiProvider_Factory.newInstance(http, prefs, scope) }
    private val db by lazy { DatabaseModule.provideDatabase(app) }
    private val previews by lazy { RecipeModule.provideRecipePreviewsStore(api, DatabaseModule.provideRecipePreviewDao(db)) }
    private val repository by lazy {
        val recipes = RecipeModule.provideRecipeStore(api, DatabaseModule.provideRecipeDao(db), DatabaseModule.provideGson())
        RecipeModule.provideRecipeRepository(api, app, CoroutinesDispatchersModule.providesIoDispatcher(), prefs, previews, recipes)
    }
    private val categories by lazy {
        CategoryModule.provideCategoryRepository(previews, CategoryModule.provideCategoriesStore(api, DatabaseModule.provideCategoryDao(db)))
    }
    private val keywords by lazy { GetAllKeywordsUseCase_Factory.newInstance(repository) }
    private val images by lazy { ImageCompressionService_Factory.newInstance(app) }

    @After
    fun tearDown() = db.close().also { scope.cancel() }

    @Test
    fun createRefusesNoNameThenCreatesTheRecipeWithItsUploadedImage() {
        val vm = RecipeCreateViewModel_Factory.newInstance(categories, keywords, images, repository, SavedStateHandle())
        // The new recipe's name is still empty, so the save is refused with the name error.
        vm.onSave()
        assertMessage(R.string.recipe_form_error_name, vm.events)
        // Writes a 300×200 RGB PNG into the cache directory to stand as the picked photo.
        val picture = File(app.cacheDir, "picked.png").also { ImageIO.write(BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", it) }
        vm.onImagePicked(Uri.fromFile(picture))
        // Waits until the state holds a non-null image, meaning the picked file has been
        // processed.
        await { vm.state.value.image }
        vm.onRecipeChange(vm.state.value.recipe.copy(name = "Soup"))
        vm.onSave()
        // The Saved event carries the new recipe's id, which is used to read the recipe back from
        // the server.
        val id = (next(vm.events) as RecipeFormEvent.Saved).id
        val stored = runBlocking { api.api.getRecipe(id) }
        // stored.image is appended right after the user name, so it is a path starting with a
        // slash inside that user's WebDAV files.
        val dav = "${server.baseUrl}/remote.php/dav/files/${server.user}${stored.image}"
        val file = http.client.newCall(Request.Builder().url(dav).build()).execute().use { it.body!!.bytes() }
        // FF D8 is the JPEG start-of-image marker, so the stored file is a JPEG, not the picked
        // PNG.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), file.take(2))
    }

    @Test
    fun editKeepsTheFormWhenTheServerRefuses() {
        val vm = RecipeEditViewModel_Factory.newInstance(
            categories, keywords, images, repository, SavedStateHandle(mapOf("recipeId" to "1")))
        // Waits until loading is done, so the edit starts from the loaded recipe 1.
        await { vm.state.value.takeIf { !it.isBusy } }
        // Deletes recipe 1 on the server without the view model knowing, so the save that follows
        // is refused.
        http.client.newCall(Request.Builder().url("${server.baseUrl}/index.php/apps/cookbook/api/v1/recipes/1").delete().build()).execute().close()
        vm.onRecipeChange(vm.state.value.recipe.copy(name = "Renamed again"))
        vm.onSave()
        assertMessage(R.string.recipe_form_error_save, vm.events)
        // After the failure the form still holds the unsaved name.
        assertEquals("Renamed again", vm.state.value.recipe.name)
    }

    @Test
    fun downloadRefusesAnEmptyUrlAndTellsWhyTheServerRefusedOne() {
        val vm = DownloadRecipeViewModel_Factory.newInstance(repository, SavedStateHandle())
        // An empty URL is refused without asking the server.
        vm.onDownload()
        assertMessage(R.string.recipe_download_error_empty, vm.events)
        vm.onUrlChange("ftp://127.0.0.1/pancakes")
        vm.onDownload()
        // The message's single argument is the server's reason, passed through as text.
        val reason = assertMessage(R.string.recipe_download_error, vm.events).args.single() as String
        assertEquals("Could not fetch ftp://127.0.0.1/pancakes: not an http(s) URL", reason)
    }

    /**
     * Returns the first event that tryReceive yields, polling within await's time limit.
     */
    private fun next(events: ReceiveChannel<RecipeFormEvent>) = await { events.tryReceive().getOrNull() }

    private fun assertMessage(id: Int, events: ReceiveChannel<RecipeFormEvent>): UiText.StringResource {
        val event = next(events)
        // Passing event.toString() as the assertion message shows which event came instead of the
        // expected one.
        return ((event as RecipeFormEvent.Message).text as UiText.StringResource).also { assertEquals(event.toString(), id, it.id) }
    }

    /** Runs the main looper until [get] answers, for at most 15 s. */
    private fun <T : Any> await(get: () -> T?): T {
        repeat(1500) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }
}
