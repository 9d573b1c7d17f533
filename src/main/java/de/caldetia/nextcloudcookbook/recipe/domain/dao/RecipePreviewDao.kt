/*
 * Keeps the preview table a copy of one server list, which getAll reads back sorted by name.
 */
package de.caldetia.nextcloudcookbook.recipe.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RecipePreviewDao {
    @Query("SELECT * FROM recipe_previews ORDER BY name")
    abstract fun getAll(): Flow<List<RecipePreviewDto>>

    /**
     * Runs as one transaction, so getAll never emits the emptied table between the delete and the
     * insert.
     */
    @Transaction
    open suspend fun replaceAll(previews: List<RecipePreviewDto>) {
        deleteAll()
        insert(previews)
    }

    @Insert
    protected abstract suspend fun insert(previews: List<RecipePreviewDto>)

    @Query("DELETE FROM recipe_previews")
    abstract suspend fun deleteAll()
}
