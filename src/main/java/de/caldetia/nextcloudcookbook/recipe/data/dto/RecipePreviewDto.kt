package de.caldetia.nextcloudcookbook.recipe.data.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A recipe as the Cookbook API lists it; `imageUrl` is relative to the server. */
@Entity(tableName = "recipe_previews")
data class RecipePreviewDto(
    @PrimaryKey val id: String = "",
    val name: String = "",
    val keywords: String? = null,
    val category: String? = null,
    val dateCreated: String? = null,
    val dateModified: String? = null,
    val imageUrl: String? = null,
    val imagePlaceholderUrl: String? = null,
)
