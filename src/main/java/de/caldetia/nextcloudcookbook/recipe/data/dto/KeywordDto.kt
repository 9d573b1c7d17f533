package de.caldetia.nextcloudcookbook.recipe.data.dto

import com.google.gson.annotations.SerializedName

/** A keyword of the Cookbook API with the number of its recipes. */
data class KeywordDto(
    val name: String = "",
    @SerializedName("recipe_count") val recipeCount: Int = 0,
)
