/*
 * Clears the category, preview and recipe stores one after another, so each store's source of
 * truth deletes its rows; a throw from an earlier store leaves the later ones untouched.
 */
package de.caldetia.nextcloudcookbook.core.domain.usecase

import de.caldetia.nextcloudcookbook.category.data.dto.CategoryDto
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import org.mobilenativefoundation.store.core5.ExperimentalStoreApi
import org.mobilenativefoundation.store.store5.Store

/** Empties the stores, and so the database (on sign-out). */
class ClearAllStoresUseCase(
    private val categoryStore: Store<Any, List<CategoryDto>>,
    private val recipePreviewStore: Store<Unit, List<RecipePreviewDto>>,
    private val recipeStore: Store<String, RecipeDto>,
) {
    /**
     * Store's clear is marked experimental, hence the opt-in.
     */
    @OptIn(ExperimentalStoreApi::class)
    suspend operator fun invoke() {
        categoryStore.clear()
        recipePreviewStore.clear()
        recipeStore.clear()
    }
}
