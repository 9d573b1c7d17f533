/*
 * Builds SettingsViewModel directly from the app's module providers, over a stub server and a
 * Robolectric database, and tests the filter picker. A credentials failure reaches the effects as
 * a message and leaves no picker open. With correct credentials, the keyword picker lists the
 * server's keywords, and picking null clears the stored preference. The effects list is filled by
 * a collector launched in the view model's own scope during construction. Effects reach it only
 * when the main looper runs, which is what await does.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.lifecycle.viewModelScope
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.StubServer
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager.Account
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider_Factory
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearAllStoresUseCase_Factory
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearPreferencesUseCase_Factory
import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider_Factory
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.di.AppModule
import de.caldetia.nextcloudcookbook.di.CategoryModule
import de.caldetia.nextcloudcookbook.di.DatabaseModule
import de.caldetia.nextcloudcookbook.di.RecipeModule
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsViewModel.Effect
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsViewModel.Filter
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The picker's failure and clearing paths; picking a category and the logout are jobs (SignedInJobTest, SignedOutJobTest). */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    @get:Rule
    val server = StubServer()

    private val context = RuntimeEnvironment.getApplication()
    private val scope = AppModule.provideCoroutineScope()
    private val preferences = AppModule.providePreferencesManager(context, AppModule.provideSharedPreferences(context))
    private val clients = OkHttpClientProvider_Factory.newInstance(AppModule.provideOkHttpClient(), preferences, scope)
    private val api = NcCookbookApiProvider_Factory.newInstance(clients, preferences, scope)
    private val database = DatabaseModule.provideDatabase(context)
    /**
     * Unlike the other test classes, these fields are built eagerly with no account set; the test
     * writes the account itself before each picker call.
     */
    private val viewModel = SettingsViewModel(
        api,
        ClearAllStoresUseCase_Factory.newInstance(
            CategoryModule.provideCategoriesStore(api, DatabaseModule.provideCategoryDao(database)),
            RecipeModule.provideRecipePreviewsStore(api, DatabaseModule.provideRecipePreviewDao(database)),
            RecipeModule.provideRecipeStore(api, DatabaseModule.provideRecipeDao(database), DatabaseModule.provideGson()),
        ),
        ClearPreferencesUseCase_Factory.newInstance(preferences),
        preferences,
    )
    /**
     * Launched as a field initializer, before any test code runs, so no effect sent during the
     * test is missed.
     */
    private val effects = mutableListOf<Effect>().also { list ->
        viewModel.viewModelScope.launch { viewModel.effects.collect { list += it } }
    }

    @After
    fun tearDown() = database.close()

    /** Runs the main looper, where the view model's calls resume, until [read] gives a value. */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun filterPickerShowsAFailureAndClearsAFilter() {
        val account = Account(server.baseUrl, server.user, server.password, false)
        // A wrong app password makes the server reject the picker's request.
        preferences.account = account.copy(appPassword = "wrong")
        viewModel.openFilterPicker(Filter.CATEGORY)
        val message = await { effects.firstOrNull() } as Effect.Message
        assertEquals(R.string.auth_error_credentials, (message.text as UiText.StringResource).id)
        // After the failure no picker state is left open.
        assertNull(viewModel.state.value.filterPicker)

        preferences.account = account
        // A keyword is preset so that clearing it has something to remove.
        preferences.defaultRecipeFilterKeyword = "quick"
        viewModel.openFilterPicker(Filter.KEYWORD)
        // "lemon" is one of the keywords on the server's recipes.
        assertTrue("lemon" in await { viewModel.state.value.filterPicker }.options)
        // Picking null means no filter: the stored keyword is removed and the picker closes.
        viewModel.onFilterPicked(null)
        assertNull(preferences.defaultRecipeFilterKeyword)
        assertNull(viewModel.state.value.filterPicker)
    }
}
