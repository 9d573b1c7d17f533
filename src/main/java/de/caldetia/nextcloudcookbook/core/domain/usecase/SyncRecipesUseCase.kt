/*
 * Brings recipes up to date in order. fresh fetches the preview list from the server, and the dao
 * checks each preview by id and dateModified. Only the unmatched ones are refetched, one at a
 * time.
 */
package de.caldetia.nextcloudcookbook.core.domain.usecase

import de.caldetia.nextcloudcookbook.core.util.resultOf
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import de.caldetia.nextcloudcookbook.recipe.domain.dao.RecipeDao
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.impl.extensions.fresh

/** Fetches the previews, then each recipe that is not stored in its current version (by `dateModified`). */
class SyncRecipesUseCase(
    private val recipePreviewStore: Store<Unit, List<RecipePreviewDto>>,
    private val recipeStore: Store<String, RecipeDto>,
    private val dao: RecipeDao,
) {
    suspend operator fun invoke(): Result<Unit> = resultOf {
        recipePreviewStore.fresh(Unit)
            .filterNot { dao.isStored(it.id, it.dateModified) }
            .forEach { recipeStore.fresh(it.id) }
    }
}
