/*
 * Maps each category Result from the repository to the whole state of the list screen.
 */
package de.caldetia.nextcloudcookbook.category.presentation.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.caldetia.nextcloudcookbook.category.data.dto.CategoryDto
import de.caldetia.nextcloudcookbook.category.domain.repository.CategoryRepository
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.recipe.presentation.toUiText
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * isLoading is true only in this default, which serves as the state flow's initial value.
 */
data class CategoryListState(
    val categories: List<CategoryDto> = emptyList(),
    val error: UiText? = null,
    val isLoading: Boolean = true,
)

@HiltViewModel
class CategoryListViewModel @Inject constructor(repository: CategoryRepository) : ViewModel() {
    /**
     * Every Result yields a fresh state: success gives its list and no error, and failure gives an
     * empty list with the error as UiText. Eagerly starts collecting at construction and continues
     * until the view model is cleared, even while no screen observes.
     */
    val state: StateFlow<CategoryListState> = repository.getCategories()
        .map { result ->
            CategoryListState(result.getOrDefault(emptyList()), result.exceptionOrNull()?.toUiText(), isLoading = false)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CategoryListState())
}
