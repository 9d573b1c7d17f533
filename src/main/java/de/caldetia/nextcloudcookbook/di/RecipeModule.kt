/*
 * Builds the two recipe Stores and the recipe services. Previews and recipes each have a Store
 * backed by Room with the memory cache disabled, so every read is a database read and every fetch
 * writes through the dao. The recipe repository gets both stores, the preferences, Coil's image
 * loader and a dispatcher.
 */
package de.caldetia.nextcloudcookbook.di

import android.content.Context
import coil3.imageLoader
import com.google.gson.Gson
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider
import de.caldetia.nextcloudcookbook.recipe.data.RecipeFormatterImpl
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeEntity
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import de.caldetia.nextcloudcookbook.recipe.data.repository.RecipeRepositoryImpl
import de.caldetia.nextcloudcookbook.recipe.domain.RecipeFormatter
import de.caldetia.nextcloudcookbook.recipe.domain.YieldCalculator
import de.caldetia.nextcloudcookbook.recipe.domain.dao.RecipeDao
import de.caldetia.nextcloudcookbook.recipe.domain.dao.RecipePreviewDao
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.Validator

/**
 * The preview Store writes the server's list over the whole table, and its validator refetches
 * when the table is empty. The recipe Store is keyed by recipe id. Its reader decodes the stored
 * JSON and yields null when no row exists, which Store treats as missing and fetches. Its writer
 * keeps dateModified in its own column, so the sync can compare it without decoding. Recipes have
 * no validator, so any stored row is served as is.
 */
object RecipeModule {
    /** All previews of the server, kept in the database; an empty table counts as nothing stored. */
    fun provideRecipePreviewsStore(api: NcCookbookApiProvider, dao: RecipePreviewDao): Store<Unit, List<RecipePreviewDto>> =
        StoreBuilder.from(
            fetcher = Fetcher.of { _: Unit -> api.api.getRecipes() },
            sourceOfTruth = SourceOfTruth.of(
                reader = { _: Unit -> dao.getAll() },
                writer = { _: Unit, previews: List<RecipePreviewDto> -> dao.replaceAll(previews) },
                delete = { _: Unit -> dao.deleteAll() },
                deleteAll = dao::deleteAll,
            ),
        ).validator(Validator.by { it.isNotEmpty() }).disableCache().build()

    /** Recipes by id, kept in the database as Gson JSON. */
    fun provideRecipeStore(api: NcCookbookApiProvider, dao: RecipeDao, gson: Gson): Store<String, RecipeDto> =
        StoreBuilder.from(
            fetcher = Fetcher.of { id: String -> api.api.getRecipe(id) },
            sourceOfTruth = SourceOfTruth.of(
                reader = { id: String -> dao.get(id).map { it?.let { gson.fromJson(it.json, RecipeDto::class.java) } } },
                writer = { id: String, recipe: RecipeDto -> dao.insert(RecipeEntity(id, recipe.dateModified, gson.toJson(recipe))) },
                delete = dao::delete,
                deleteAll = dao::deleteAll,
            ),
        ).disableCache().build()

    /**
     * context.imageLoader is Coil's shared loader for that context.
     */
    fun provideRecipeRepository(
        api: NcCookbookApiProvider,
        context: Context,
        dispatcher: CoroutineDispatcher,
        preferencesManager: PreferencesManager,
        previewsStore: Store<Unit, List<RecipePreviewDto>>,
        recipeStore: Store<String, RecipeDto>,
    ): RecipeRepository =
        RecipeRepositoryImpl(api, context.imageLoader, dispatcher, preferencesManager, previewsStore, recipeStore)

    fun provideRecipeFormatter(context: Context): RecipeFormatter = RecipeFormatterImpl(context.resources)

    /**
     * A new YieldCalculator on each call; nothing here scopes it.
     */
    fun provideYieldCalculator() = YieldCalculator()
}
