/*
 * Drives the recipe list and detail view models against the stub server, using the app's own
 * module providers, a Room database and real preferences. The view models resume on the main
 * looper, which Robolectric does not run by itself. The await extension therefore idles it in a
 * loop until a StateFlow's value meets a condition. The API and stores are lazy, so the account is
 * set at first use inside a test. The tests cover search within a category, the yield stepper's
 * lower bound and reset, and the not-found error.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation

import androidx.lifecycle.SavedStateHandle
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.StubServer
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider_Factory
import de.caldetia.nextcloudcookbook.core.domain.usecase.RefreshAllRecipesUseCase_Factory
import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider_Factory
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.di.AppModule
import de.caldetia.nextcloudcookbook.di.DatabaseModule
import de.caldetia.nextcloudcookbook.di.RecipeModule
import de.caldetia.nextcloudcookbook.recipe.presentation.detail.RecipeDetailViewModel_Factory
import de.caldetia.nextcloudcookbook.recipe.presentation.list.RecipeListViewModel_Factory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BrowseViewModelsTest {
    @get:Rule
    val server = StubServer()

    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = AppModule.providePreferencesManager(context, AppModule.provideSharedPreferences(context))
    private val database = DatabaseModule.provideDatabase(context)
    private val api by lazy {
        prefs.account = PreferencesManager.Account(server.baseUrl, server.user, server.password, false)
        NcCookbookApiProvider_Factory.newInstance(OkHttpClientProvider_Factory.newInstance(AppModule.provideOkHttpClient(), prefs, scope), prefs, scope)
    }
    private val previews by lazy { RecipeModule.provideRecipePreviewsStore(api, DatabaseModule.provideRecipePreviewDao(database)) }
    private val recipes by lazy { RecipeModule.provideRecipeStore(api, DatabaseModule.provideRecipeDao(database), DatabaseModule.provideGson()) }
    /**
     * The repository and the refresh use case built in list() share the same previews and recipes
     * stores, so both work on one cache.
     */
    private val repository by lazy { RecipeModule.provideRecipeRepository(api, context, Dispatchers.IO, prefs, previews, recipes) }

    @After
    fun tearDown() {
        database.close()
        scope.cancel()
    }

    /**
     * Each pair becomes an initial SavedStateHandle entry; "categoryName" opens the list for that
     * category.
     */
    private fun list(vararg args: Pair<String, String>) = RecipeListViewModel_Factory.newInstance(
        repository, RefreshAllRecipesUseCase_Factory.newInstance(previews, recipes), SavedStateHandle(mapOf(*args)),
    )

    private fun detail(id: String) = RecipeDetailViewModel_Factory.newInstance(
        prefs, RecipeModule.provideRecipeFormatter(context), repository, SavedStateHandle(mapOf("recipeId" to id)),
        RecipeModule.provideYieldCalculator(),
    )

    /** Runs the main looper until the view model's state passes [until]. */
    private fun <T> StateFlow<T>.await(until: (T) -> Boolean): T {
        // 500 rounds with 10 ms sleeps, so roughly five seconds before it fails and reports the
        // last value it saw.
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (until(value)) return value
            Thread.sleep(10)
        }
        error("timed out at $value")
    }

    @Test
    fun searchKeepsToTheListsCategory() {
        val breakfast = list("categoryName" to "Breakfast")
        // The server finds the soups; the category leaves them out.
        breakfast.onQueryChange("Soup")
        // Waiting on the query alone could pass while the breakfast list, which holds Lemon
        // Pancakes, is still shown; the second condition waits for the search result.
        val searched = breakfast.state.await { it.query == "Soup" && it.recipes.none { r -> r.name == "Lemon Pancakes" } }
        assertEquals(emptyList<String>(), searched.recipes.map { it.name })
    }

    @Test
    fun yieldStaysAtLeastOneAndResets() {
        val peas = detail("2")
        peas.state.await { it.recipe != null }
        // The recipe's yield is 2, so three decrements would go below 1; the stepper stops at 1.
        repeat(3) { peas.onYieldRemove() }
        // At yield 1 the first ingredient is halved from 400 g to 200 g.
        assertEquals(listOf("200 g frozen peas"), peas.state.await { it.yield == 1 }.ingredients.take(1))
        // One more looper pass shows that no pending decrement pushes the yield lower.
        ShadowLooper.idleMainLooper()
        assertEquals(1, peas.state.value.yield)
        // Reset returns to the recipe's own yield of 2 and its 400 g amount.
        peas.onYieldReset()
        assertEquals("400 g frozen peas", peas.state.await { it.yield == 2 }.ingredients.first())
    }

    @Test
    fun missingRecipeSaysSo() {
        // Id 999 does not exist on the server; once loading ends, the error is a string resource.
        val error = detail("999").state.await { !it.isLoading }.error
        assertEquals(R.string.recipe_detail_not_found, (error as UiText.StringResource).id)
    }
}
