/*
 * Produces one StateFlow for the recipe list by combining the recipe source, the query, the order,
 * and the refresh flag and error. The query picks the source. Null or blank observes the
 * repository previews for the navigation category and keyword; other text runs one search narrowed
 * by the same arguments. Each emission is sorted by the current order's comparator. refresh runs
 * the full-refresh use case on its own and only feeds its two flags into the same combine.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.caldetia.nextcloudcookbook.core.domain.usecase.RefreshAllRecipesUseCase
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import de.caldetia.nextcloudcookbook.recipe.domain.model.RecipeListScreenOrder
import de.caldetia.nextcloudcookbook.recipe.domain.model.filtered
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository
import de.caldetia.nextcloudcookbook.recipe.presentation.toUiText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * isLoading starts true, so the initial stateIn value shows progress until combine first emits.
 * After that it mirrors refreshing, which starts false.
 */
data class RecipeListState(
    /** The search text; null while the search is closed. */
    val query: String? = null,
    val order: RecipeListScreenOrder = RecipeListScreenOrder.ALPHABETICAL_ASC,
    val recipes: List<RecipePreviewDto> = emptyList(),
    val error: UiText? = null,
    val isLoading: Boolean = true,
)

/** The recipes, of the category or keyword of the navigation arguments when given; searched and ordered. */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class RecipeListViewModel @Inject constructor(
    private val recipeRepository: RecipeRepository,
    private val refreshAllRecipesUseCase: RefreshAllRecipesUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once from the navigation arguments by key; an absent argument gives null, which leaves
     * that filter off.
     */
    private val categoryName: String? = savedStateHandle["categoryName"]
    private val keyword: String? = savedStateHandle["keyword"]
    private val query = MutableStateFlow<String?>(null)
    private val order = MutableStateFlow(RecipeListScreenOrder.ALPHABETICAL_ASC)
    private val refreshing = MutableStateFlow(false)
    private val refreshError = MutableStateFlow<UiText?>(null)

    /**
     * flatMapLatest cancels the previous source on each query change. The search branch emits
     * once, so its results do not follow later repository changes until the query changes again. A
     * query of "  " counts as blank and shows the full list.
     */
    private val recipes = query.flatMapLatest { text ->
        if (text.isNullOrBlank()) recipeRepository.getRecipePreviews(categoryName, keyword)
        else flow { emit(recipeRepository.searchRecipes(text).map { it.filtered(categoryName, keyword) }) }
    }

    /**
     * A failed source result shows an empty list and its own error, which takes precedence over a
     * refresh error. Eagerly starts collecting as soon as the view model is created.
     */
    val state: StateFlow<RecipeListState> = combine(recipes, query, order, refreshing, refreshError) { result, text, order, refreshing, refreshError ->
        RecipeListState(
            query = text,
            order = order,
            recipes = result.getOrDefault(emptyList()).sortedWith(order.comparator),
            error = result.exceptionOrNull()?.toUiText() ?: refreshError,
            isLoading = refreshing,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, RecipeListState())

    /** Opens the search with "", closes it with null. */
    fun onQueryChange(text: String?) = query.update { text }

    /** The next order of [RecipeListScreenOrder], after the last the first. */
    fun onOrderToggle() = order.update { RecipeListScreenOrder.entries[(it.ordinal + 1) % RecipeListScreenOrder.entries.size] }

    fun refresh() {
        viewModelScope.launch {
            refreshing.value = true
            // A successful refresh stores null here, which clears any earlier refresh error.
            refreshError.value = refreshAllRecipesUseCase().exceptionOrNull()?.toUiText()
            refreshing.value = false
        }
    }
}
