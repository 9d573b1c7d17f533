/*
 * Serves recipes from two Store caches, one holding all previews under the single key Unit and one
 * holding full recipes by id, and from the Cookbook API for searches, keywords and writes. Reads
 * are store flows turned into Result flows, with the category and keyword filters applied in
 * memory. Every write calls the API and then refresh, so both stores and the flows built on them
 * pick up the server's state. Each suspend call goes through io, which runs it on the dispatcher.
 */
package de.caldetia.nextcloudcookbook.recipe.data.repository

import android.net.Uri
import coil3.ImageLoader
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider
import de.caldetia.nextcloudcookbook.core.util.resultOf
import de.caldetia.nextcloudcookbook.core.util.results
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import de.caldetia.nextcloudcookbook.recipe.domain.model.filtered
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.impl.extensions.fresh
import retrofit2.HttpException

class RecipeRepositoryImpl(
    private val apiProvider: NcCookbookApiProvider,
    private val imageLoader: ImageLoader,
    private val dispatcher: CoroutineDispatcher,
    private val preferencesManager: PreferencesManager,
    private val unitStore: Store<Unit, List<RecipePreviewDto>>,
    private val recipeStore: Store<String, RecipeDto>,
) : RecipeRepository {
    /**
     * A getter, so each use reads whatever instance apiProvider holds at that moment.
     */
    private val api get() = apiProvider.api

    /**
     * Filtering touches only successful results; a failure passes through unchanged.
     */
    override fun getRecipePreviews(categoryName: String?, keyword: String?) =
        unitStore.results(Unit).map { result -> result.map { it.filtered(categoryName, keyword) } }.flowOn(dispatcher)

    /**
     * The trailing Unit discards the fetched value, so the call yields Result<Unit>.
     */
    override suspend fun refreshRecipePreviews() = io { unitStore.fresh(Unit); Unit }

    override fun getRecipe(id: String) = recipeStore.results(id).flowOn(dispatcher)

    override suspend fun refreshRecipe(id: String) = io { recipeStore.fresh(id); Unit }

    override suspend fun searchRecipes(query: String) = io { api.search(query) }

    /**
     * The id is handed back only after both stores have been refreshed.
     */
    override suspend fun createRecipe(recipe: RecipeDto) = io { api.createRecipe(recipe).toString().also { refresh(it) } }

    override suspend fun updateRecipe(recipe: RecipeDto) = io { api.updateRecipe(recipe.id, recipe); refresh(recipe.id); Unit }

    /**
     * Answers the recipe as re-read into recipeStore, not the import response itself.
     */
    override suspend fun importRecipe(url: String) = io { refresh(api.importRecipe(mapOf("url" to url)).id) }

    override suspend fun getKeywords() = io { api.getKeywords() }

    override suspend fun uploadRecipeImage(recipeId: String, jpeg: ByteArray) = io {
        // Pins one instance, so every request of this upload goes to the same server.
        val api = api
        val user = checkNotNull(preferencesManager.account).loginName
        // Empty segments from leading, trailing or doubled slashes are dropped: the folder
        // "/Recipes/Images/" and id 42 give Recipes, Images and 42_<millis>.jpg.
        val path = (preferencesManager.imageUploadFolder.split('/') + "${recipeId}_${System.currentTimeMillis()}.jpg")
            .filter { it.isNotEmpty() }
        // Each segment is encoded on its own, so the slashes that join them stay literal.
        val encoded = path.map { Uri.encode(it) }
        // The folders may not exist yet; creating one that exists fails harmlessly.
        for (depth in 1 until encoded.size) api.createFolder(user, encoded.take(depth).joinToString("/"))
        // A failed upload stops here as an HttpException, before the recipe is changed.
        api.uploadFile(user, encoded.joinToString("/"), jpeg.toRequestBody("image/jpeg".toMediaType()))
            .let { if (!it.isSuccessful) throw HttpException(it) }
        // The stored path is unencoded with a leading slash, and it is set on the recipe as the
        // server holds it now.
        api.updateRecipe(recipeId, api.getRecipe(recipeId).copy(image = path.joinToString("/", prefix = "/")))
        clearImageCaches(refresh(recipeId))
    }

    private suspend fun <T> io(block: suspend () -> T) = withContext(dispatcher) { resultOf(block) }

    /** Brings the previews and the recipe [id] in the database up to date with the server. */
    private suspend fun refresh(id: String): RecipeDto {
        unitStore.fresh(Unit)
        return recipeStore.fresh(id)
    }

    /** Drops the recipe's images (each size) from the image loader's caches. */
    private fun clearImageCaches(recipe: RecipeDto) {
        // A recipe without an image path leaves nothing to clear.
        val path = recipe.imageUrl.substringBefore('?').ifEmpty { return }
        val server = preferencesManager.account?.serverUrl?.trimEnd('/').orEmpty()
        // Every memory key that contains the path goes, whatever size or query it carries.
        imageLoader.memoryCache?.run { keys.filter { path in it.key }.forEach { remove(it) } }
        listOf("full", "thumb", "thumb16").forEach { imageLoader.diskCache?.remove("$server$path?size=$it") }
    }
}
