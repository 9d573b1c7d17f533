/*
 * Room database holding categories, recipe previews and full recipes, with one DAO accessor for
 * each. It is at version 1 with no exported schema, and Room rejects an entity change unless the
 * version is raised.
 */
package de.caldetia.nextcloudcookbook.core.data

import androidx.room.Database
import androidx.room.RoomDatabase
import de.caldetia.nextcloudcookbook.category.data.dto.CategoryDto
import de.caldetia.nextcloudcookbook.category.domain.dao.CategoryDao
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeEntity
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import de.caldetia.nextcloudcookbook.recipe.domain.dao.RecipeDao
import de.caldetia.nextcloudcookbook.recipe.domain.dao.RecipePreviewDao

/** What the stores keep of the server's data, for offline reading. */
@Database(entities = [CategoryDto::class, RecipePreviewDto::class, RecipeEntity::class], version = 1, exportSchema = false)
abstract class CookbookDatabase : RoomDatabase() {
    abstract fun categoryDao(): CategoryDao

    abstract fun recipeDao(): RecipeDao

    abstract fun recipePreviewDao(): RecipePreviewDao
}
