/*
 * Builds the category list from two Store streams: the categories themselves and the recipe
 * previews used to count their recipes. A new emission from either stream recomputes the list, so
 * the counts follow the latest previews.
 */
package de.caldetia.nextcloudcookbook.category.data.repository

import de.caldetia.nextcloudcookbook.category.data.dto.CategoryDto
import de.caldetia.nextcloudcookbook.category.domain.repository.CategoryRepository
import de.caldetia.nextcloudcookbook.core.util.resultOf
import de.caldetia.nextcloudcookbook.core.util.results
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import de.caldetia.nextcloudcookbook.recipe.domain.model.filtered
import kotlinx.coroutines.flow.combine
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.impl.extensions.fresh

/**
 * The category store is keyed by Any and is read here with Unit, the same key the preview store
 * uses.
 */
class CategoryRepositoryImpl(
    private val recipePreviewStore: Store<Unit, List<RecipePreviewDto>>,
    private val categoryStore: Store<Any, List<CategoryDto>>,
) : CategoryRepository {
    /** The stored categories, then the server's; counts from the previews when they could be read. */
    override fun getCategories() =
        combine(categoryStore.results(Unit, refresh = true), recipePreviewStore.results(Unit)) { categories, previews ->
            categories.map { list ->
                val stored = previews.getOrNull() ?: return@map list
                // The server's recipe_count is replaced by the number of previews that filtered
                // keeps for the name with no keyword; for example, three such previews give 3. A
                // failed category result passes through unchanged, and failed previews keep the
                // server's counts.
                list.map { it.copy(recipeCount = stored.filtered(it.name, null).size) }
            }
        }
}
