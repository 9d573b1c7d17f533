package de.caldetia.nextcloudcookbook.recipe.data.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A stored recipe: its [RecipeDto] as Gson JSON, with the id and modification date to look it up by. */
@Entity(tableName = "recipes")
data class RecipeEntity(
    @PrimaryKey val id: String,
    val dateModified: String?,
    val json: String,
)
