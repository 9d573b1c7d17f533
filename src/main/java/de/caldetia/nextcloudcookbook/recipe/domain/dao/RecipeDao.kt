/*
 * Room access to full recipe rows by id. get emits again on every change to the table and emits
 * null while no row exists; insert overwrites a row with the same id; isStored compares with IS,
 * so a null dateModified matches only a stored null.
 */
package de.caldetia.nextcloudcookbook.recipe.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecipeDao {
    @Query("SELECT * FROM recipes WHERE id = :id")
    fun get(id: String): Flow<RecipeEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recipe: RecipeEntity)

    /** Whether the recipe is stored in the version of [dateModified]. */
    @Query("SELECT COUNT(*) > 0 FROM recipes WHERE id = :id AND dateModified IS :dateModified")
    suspend fun isStored(id: String, dateModified: String?): Boolean

    @Query("DELETE FROM recipes WHERE id = :id")
    suspend fun delete(id: String)

    @Query("DELETE FROM recipes")
    suspend fun deleteAll()
}
