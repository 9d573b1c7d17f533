/*
 * Declares how the presentation layer reads categories; every emission is wrapped in a Result, so
 * a failure arrives as a value.
 */
package de.caldetia.nextcloudcookbook.category.domain.repository

import de.caldetia.nextcloudcookbook.category.data.dto.CategoryDto
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {
    /**
     * The server's categories, by name, with their recipe counts counted in the stored previews
     * (`"*"` holds the recipes without a category): the stored ones at once, then the server's.
     */
    fun getCategories(): Flow<Result<List<CategoryDto>>>
}
