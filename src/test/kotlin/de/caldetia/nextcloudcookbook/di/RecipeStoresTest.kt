/*
 * Runs the real Room database, stores and API provider against a stub server under Robolectric. It
 * checks three things: a second sync refetches only recipes the server changed, home-screen
 * filtering follows the default category and keyword preferences, and category counts come from
 * stored previews while clearing empties every table. The OkHttp interceptor records each
 * single-recipe GET, so a test can see which recipes a sync fetched. The API provider and the
 * stores are lazy, so the account is written to preferences only when a test first uses them,
 * after the server rule has started. tearDown closes the database and cancels the IO scope.
 */
package de.caldetia.nextcloudcookbook.di

import de.caldetia.nextcloudcookbook.StubServer
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearAllStoresUseCase_Factory
import de.caldetia.nextcloudcookbook.core.domain.usecase.SyncRecipesUseCase_Factory
import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import de.caldetia.nextcloudcookbook.recipe.domain.usecase.GetHomeScreenDataUseCase_Factory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecipeStoresTest {
    @get:Rule
    val server = StubServer()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Handed to the HTTP and API providers; cancelled in tearDown so their coroutines do not
     * outlive the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = PreferencesManager(context, context.getSharedPreferences("test", 0))
    private val recipeGets = mutableListOf<String>()
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        // Only GETs whose path ends in /recipes/<digits> are logged, so list and update requests
        // are left out; ".../recipes/2" records "2".
        if (request.method == "GET" && request.url.encodedPath.matches(Regex(".*/recipes/\\d+"))) recipeGets += request.url.pathSegments.last()
        chain.proceed(request)
    }.build()
    private val apiProvider by lazy {
        // Writing the account here, inside the lazy block, means it is set before the provider is
        // built, which is the only point where it is needed.
        prefs.account = PreferencesManager.Account(server.baseUrl, server.user, server.password, false)
        NcCookbookApiProvider(OkHttpClientProvider(client, prefs, scope), prefs, scope)
    }
    private val database = DatabaseModule.provideDatabase(context)
    private val previewDao = DatabaseModule.provideRecipePreviewDao(database)
    private val recipeDao = DatabaseModule.provideRecipeDao(database)
    private val categoryDao = DatabaseModule.provideCategoryDao(database)
    private val previews by lazy { RecipeModule.provideRecipePreviewsStore(apiProvider, previewDao) }
    private val recipes by lazy { RecipeModule.provideRecipeStore(apiProvider, recipeDao, DatabaseModule.provideGson()) }
    private val categories by lazy { CategoryModule.provideCategoriesStore(apiProvider, categoryDao) }
    /**
     * The sync shares the previews and recipes stores and recipeDao with the assertions below, so
     * what it writes is what storedName reads.
     */
    private val sync by lazy { SyncRecipesUseCase_Factory.newInstance(previews, recipes, recipeDao) }

    @After
    fun tearDown() {
        database.close()
        scope.cancel()
    }

    /**
     * Reads the cached row, parses its JSON with the same Gson setup, and returns the name, or
     * null when no row exists for the id.
     */
    private suspend fun storedName(id: String) = recipeDao.get(id).first()?.let { DatabaseModule.provideGson().fromJson(it.json, RecipeDto::class.java).name }

    @Test
    fun secondSyncFetchesOnlyChangedRecipes() = runBlocking {
        // The first sync fills the empty database, fetching every recipe.
        sync().getOrThrow()
        val api = apiProvider.api
        // Renames recipe 2 on the server, so it is the only recipe that differs when the second
        // sync runs.
        api.updateRecipe("2", api.getRecipe("2").copy(name = "Pea Soup"))
        // The first sync and the getRecipe call above both logged GETs; clearing leaves only the
        // second sync's fetches.
        recipeGets.clear()
        sync().getOrThrow()
        assertEquals(listOf("2"), recipeGets)
        assertEquals("Pea Soup", storedName("2"))
        // Recipe 1 was not refetched, yet it keeps its stored name.
        assertEquals("Tomato Soup", storedName("1"))
    }

    @Test
    fun homeDataHonoursDefaultCategoryAndKeyword() = runBlocking {
        val home = GetHomeScreenDataUseCase_Factory.newInstance(Dispatchers.IO, prefs, previews, recipes)
        // recentRecipes stays at 3 under every filter, so the preferences narrow only
        // filteredRecipes.
        suspend fun filtered() = home().first().getOrThrow().also { assertEquals(3, it.recentRecipes.size) }.filteredRecipes.map { it.name }
        assertEquals(listOf("Lemon Pancakes", "Pea and Mint Soup", "Tomato Soup"), filtered())
        prefs.defaultRecipeFilterCategory = "Soups"
        assertEquals(listOf("Pea and Mint Soup", "Tomato Soup"), filtered())
        // Category and keyword combine: "tomato" within "Soups" leaves only Tomato Soup.
        prefs.defaultRecipeFilterKeyword = "tomato"
        assertEquals(listOf("Tomato Soup"), filtered())
        // A null category removes that filter, so the keyword "sweet" applies alone across all
        // recipes.
        prefs.defaultRecipeFilterCategory = null
        prefs.defaultRecipeFilterKeyword = "sweet"
        assertEquals(listOf("Lemon Pancakes"), filtered())
    }

    @Test
    fun categoriesCountStoredPreviewsAndClearingEmptiesTheDatabase() = runBlocking {
        sync().getOrThrow()
        // Counts come from the previews the sync stored: Breakfast 1, Soups 2.
        val counted = CategoryModule.provideCategoryRepository(previews, categories).getCategories().first().getOrThrow()
        assertEquals(mapOf("Breakfast" to 1, "Soups" to 2), counted.associate { it.name to it.recipeCount })
        ClearAllStoresUseCase_Factory.newInstance(categories, previews, recipes)()
        // A sum of zero proves both tables are empty.
        assertEquals(0, previewDao.getAll().first().size + categoryDao.getAll().first().size)
        assertNull(recipeDao.get("1").first())
    }
}
