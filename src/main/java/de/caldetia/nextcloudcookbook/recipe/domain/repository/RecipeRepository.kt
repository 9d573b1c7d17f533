/*
 * Declares what the screens need of recipes: observable reads as flows of Result, and one-shot
 * suspend calls that each answer a Result. The writes answer ids and recipes so callers can chain
 * them, as the form does when it uploads an image under the id a create returned.
 */
package de.caldetia.nextcloudcookbook.recipe.domain.repository

import de.caldetia.nextcloudcookbook.recipe.data.dto.KeywordDto
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import kotlinx.coroutines.flow.Flow

/**
 * The recipes of the signed-in account. Flows read the database and fetch from the server when it
 * holds nothing yet; they go on with every later change. Failures carry the server's message.
 */
interface RecipeRepository {
    /** All previews, or those of a category (`"*"`: none) or of a keyword when one is given. */
    fun getRecipePreviews(categoryName: String? = null, keyword: String? = null): Flow<Result<List<RecipePreviewDto>>>

    /** Fetches the previews again; the flows above follow. */
    suspend fun refreshRecipePreviews(): Result<Unit>

    /**
     * The full recipe [id]; refreshRecipe and each write that touches this id make it emit again.
     */
    fun getRecipe(id: String): Flow<Result<RecipeDto>>

    /** Fetches the recipe again; [getRecipe] follows. */
    suspend fun refreshRecipe(id: String): Result<Unit>

    /** The server's search in names, descriptions, categories and keywords. */
    suspend fun searchRecipes(query: String): Result<List<RecipePreviewDto>>

    /** Answers the new recipe's id. */
    suspend fun createRecipe(recipe: RecipeDto): Result<String>

    /** Replaces the recipe of `recipe.id`. */
    suspend fun updateRecipe(recipe: RecipeDto): Result<Unit>

    /** The server reads the recipe of the page at [url]; answers the stored recipe. */
    suspend fun importRecipe(url: String): Result<RecipeDto>

    /**
     * All of the server's keyword records; GetAllKeywordsUseCase reduces them to sorted names.
     */
    suspend fun getKeywords(): Result<List<KeywordDto>>

    /**
     * Uploads [jpeg] into the account's image upload folder and makes it the image of the recipe
     * [recipeId] (which must exist: after a create, pass the new id).
     */
    suspend fun uploadRecipeImage(recipeId: String, jpeg: ByteArray): Result<Unit>
}
