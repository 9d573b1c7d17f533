/*
 * Refetches the full preview list, then refetches each listed recipe in its own child coroutine;
 * any failure ends the whole run as a failed Result.
 */
package de.caldetia.nextcloudcookbook.core.domain.usecase

import de.caldetia.nextcloudcookbook.core.util.resultOf
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.impl.extensions.fresh

/** Fetches the previews again, then every recipe (the HTTP client bounds how many at once). */
class RefreshAllRecipesUseCase(
    private val recipePreviewStore: Store<Unit, List<RecipePreviewDto>>,
    private val recipeStore: Store<String, RecipeDto>,
) {
    suspend operator fun invoke(): Result<Unit> = resultOf {
        coroutineScope {
            // awaitAll rethrows the first child failure and coroutineScope cancels the remaining
            // fetches, so a run can end with only some recipes refreshed.
            recipePreviewStore.fresh(Unit).map { async { recipeStore.fresh(it.id) } }.awaitAll()
        }
    }
}
