/*
 * Turns the home use case's stream of results into the HomeState that the home screen renders.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.recipe.domain.usecase.GetHomeScreenDataUseCase
import de.caldetia.nextcloudcookbook.recipe.domain.usecase.HomeScreenData
import de.caldetia.nextcloudcookbook.recipe.presentation.toUiText
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

data class HomeState(
    val data: HomeScreenData? = null,
    val error: UiText? = null,
    val isLoading: Boolean = true,
)

@HiltViewModel
class HomeViewModel @Inject constructor(getHomeScreenDataUseCase: GetHomeScreenDataUseCase) : ViewModel() {
    /**
     * Each result produces exactly one of data or error and ends loading. Eagerly starts
     * collecting at creation, and the default HomeState shows loading until the first result
     * arrives.
     */
    val state: StateFlow<HomeState> = getHomeScreenDataUseCase()
        .map { result -> HomeState(result.getOrNull(), result.exceptionOrNull()?.toUiText(), isLoading = false) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, HomeState())
}
