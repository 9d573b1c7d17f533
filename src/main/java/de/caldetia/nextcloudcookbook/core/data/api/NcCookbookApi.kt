/*
 * Declares the Retrofit calls made against one server: the Cookbook app's recipes, categories,
 * keywords, search and import, plus a credential check, app password revocation, and WebDAV folder
 * creation and upload. All paths are relative, so they resolve against the base URL that
 * NcCookbookApiProvider gives each account.
 */
package de.caldetia.nextcloudcookbook.core.data.api

import de.caldetia.nextcloudcookbook.category.data.dto.CategoryDto
import de.caldetia.nextcloudcookbook.recipe.data.dto.KeywordDto
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * With no leading slash, Retrofit appends this under the base URL's path; a base ending in /cloud/
 * gives /cloud/index.php/apps/cookbook/api/v1/recipes.
 */
private const val COOKBOOK = "index.php/apps/cookbook/api/v1"

/** The Cookbook app's API v1, the OCS calls and the WebDAV upload, relative to the account's server. */
interface NcCookbookApi {
    /**
     * Answers previews only; full recipes come one at a time from getRecipe.
     */
    @GET("$COOKBOOK/recipes")
    suspend fun getRecipes(): List<RecipePreviewDto>

    /**
     * The id is not marked encoded, so Retrofit percent-encodes it into the path.
     */
    @GET("$COOKBOOK/recipes/{id}")
    suspend fun getRecipe(@Path("id") id: String): RecipeDto

    /** Answers the new recipe's id. */
    @POST("$COOKBOOK/recipes")
    suspend fun createRecipe(@Body recipe: RecipeDto): Long

    /**
     * As with createRecipe, the answer is read as a Long id.
     */
    @PUT("$COOKBOOK/recipes/{id}")
    suspend fun updateRecipe(@Path("id") id: String, @Body recipe: RecipeDto): Long


    /**
     * Each category arrives with the recipe_count that CategoryDto maps.
     */
    @GET("$COOKBOOK/categories")
    suspend fun getCategories(): List<CategoryDto>


    @GET("$COOKBOOK/keywords")
    suspend fun getKeywords(): List<KeywordDto>


    /**
     * The query is percent-encoded into the path segment by Retrofit, because encoded is not set.
     */
    @GET("$COOKBOOK/search/{query}")
    suspend fun search(@Path("query") query: String): List<RecipePreviewDto>

    /** The server fetches the page at `body["url"]` and stores the recipe it describes. */
    @POST("$COOKBOOK/import")
    suspend fun importRecipe(@Body body: Map<String, String>): RecipeDto

    /** Answers 200 for valid credentials and 401 otherwise. */
    @GET("ocs/v1.php/cloud/user?format=json")
    suspend fun getUser(): Response<Unit>

    /** Revokes the app password that this call authenticates with. */
    @DELETE("ocs/v2.php/core/apppassword")
    suspend fun deleteAppPassword(): Response<Unit>

    /** Creates the folder `path` (relative to the user's files); a folder that exists answers 405. */
    @HTTP(method = "MKCOL", path = "remote.php/dav/files/{user}/{path}")
    suspend fun createFolder(@Path("user") user: String, @Path(value = "path", encoded = true) path: String): Response<Unit>

    /** `path` is relative to the user's files, without a leading slash. */
    @PUT("remote.php/dav/files/{user}/{path}")
    suspend fun uploadFile(
        @Path("user") user: String,
        @Path(value = "path", encoded = true) path: String,
        @Body body: RequestBody,
    ): Response<Unit>
}
