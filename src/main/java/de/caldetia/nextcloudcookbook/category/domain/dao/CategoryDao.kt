/*
 * Room access to the stored categories: read as a flow sorted by name, and replaced as a whole.
 */
package de.caldetia.nextcloudcookbook.category.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import de.caldetia.nextcloudcookbook.category.data.dto.CategoryDto
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CategoryDao {
    @Query("SELECT * FROM categories ORDER BY name")
    abstract fun getAll(): Flow<List<CategoryDto>>

    /**
     * Delete and insert run in one transaction, so getAll observers never see the empty table
     * between them, and a failing insert rolls back the delete.
     */
    @Transaction
    open suspend fun replaceAll(categories: List<CategoryDto>) {
        deleteAll()
        insert(categories)
    }

    @Insert
    protected abstract suspend fun insert(categories: List<CategoryDto>)

    @Query("DELETE FROM categories")
    abstract suspend fun deleteAll()
}
