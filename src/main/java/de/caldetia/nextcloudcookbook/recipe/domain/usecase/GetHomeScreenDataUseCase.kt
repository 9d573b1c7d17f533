/*
 * Builds the home screen's data by combining the preview store with the two default-filter
 * preferences. combine emits once every source has a value, and again whenever any of them
 * changes, so a filter change re-sorts the same previews without fetching them again. A successful
 * preview list yields a recent list that ignores the filters and a filtered list sorted by
 * lowercased name. A failure passes on as it is. Sorting and filtering run on the dispatcher
 * through flowOn.
 */
package de.caldetia.nextcloudcookbook.recipe.domain.usecase

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.util.results
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import de.caldetia.nextcloudcookbook.recipe.domain.model.filtered
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import org.mobilenativefoundation.store.store5.Store

/** What the home screen lists. */
data class HomeScreenData(
    /** The last changed recipes, newest first (at most [RECENT_COUNT]), whatever the filters. */
    val recentRecipes: List<RecipePreviewDto>,
    /** The default filters from the settings, null when unset. */
    val filterCategory: String?,
    val filterKeyword: String?,
    /** The recipes of the filter category and keyword (each when set and not empty), by name. */
    val filteredRecipes: List<RecipePreviewDto>,
) {
    companion object {
        /**
         * With 25 previews the recent list holds the 10 most recently changed; with 4 it holds all
         * 4.
         */
        const val RECENT_COUNT = 10
    }
}

class GetHomeScreenDataUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val preferencesManager: PreferencesManager,
    private val previewStore: Store<Unit, List<RecipePreviewDto>>,
    @Suppress("unused") recipeStore: Store<String, RecipeDto>,
) {
    /** The home data on each change of the stored previews or the filters; a failure when nothing could be read. */
    operator fun invoke(): Flow<Result<HomeScreenData>> = combine(
        previewStore.results(Unit),
        preferencesManager.defaultRecipeFilterCategoryFlow,
        preferencesManager.defaultRecipeFilterKeywordFlow,
    ) { previews, category, keyword ->
        previews.map { all ->
            HomeScreenData(
                recentRecipes = all.sortedByDescending { it.dateModified }.take(HomeScreenData.RECENT_COUNT),
                filterCategory = category,
                filterKeyword = keyword,
                filteredRecipes = all.filtered(category, keyword).sortedBy { it.name.lowercase() },
            )
        }
    }.flowOn(dispatcher)
}
