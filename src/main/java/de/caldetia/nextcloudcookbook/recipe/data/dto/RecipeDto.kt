package de.caldetia.nextcloudcookbook.recipe.data.dto

/**
 * A whole recipe, schema.org JSON as the Cookbook API has it. Times are ISO 8601 durations
 * ("PT0H15M0S"), keywords one comma-separated string, `imageUrl` relative to the server.
 * Every field has a default, so Gson keeps them for keys a server leaves out.
 */
data class RecipeDto(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val url: String = "",
    val image: String = "",
    val prepTime: String? = null,
    val cookTime: String? = null,
    val totalTime: String? = null,
    val recipeCategory: String = "",
    val keywords: String = "",
    val recipeYield: Int = 1,
    val tool: List<String> = emptyList(),
    val recipeIngredient: List<String> = emptyList(),
    val recipeInstructions: List<String> = emptyList(),
    val dateCreated: String? = null,
    val dateModified: String? = null,
    val imageUrl: String = "",
    val imagePlaceholderUrl: String = "",
)
