package de.caldetia.nextcloudcookbook.category.data.dto

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** A category of the Cookbook API with the number of its recipes ("*" holds those without one). */
@Entity(tableName = "categories")
data class CategoryDto(
    @PrimaryKey val name: String = "",
    @SerializedName("recipe_count") val recipeCount: Int = 0,
)
