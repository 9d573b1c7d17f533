/*
 * Fills the shared recipe form with an existing recipe. On creation it marks the form busy, loads
 * the recipe named by the route's recipeId once, and puts it into the base class's state.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.category.domain.repository.CategoryRepository
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository
import de.caldetia.nextcloudcookbook.recipe.domain.usecase.GetAllKeywordsUseCase
import de.caldetia.nextcloudcookbook.recipe.domain.util.ImageCompressionService
import de.caldetia.nextcloudcookbook.recipe.presentation.components.RecipeFormViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RecipeEditViewModel @Inject constructor(
    categoryRepository: CategoryRepository,
    getAllKeywordsUseCase: GetAllKeywordsUseCase,
    imageCompressionService: ImageCompressionService,
    recipeRepository: RecipeRepository,
    savedStateHandle: SavedStateHandle,
) : RecipeFormViewModel(categoryRepository, getAllKeywordsUseCase, imageCompressionService, recipeRepository) {
    init {
        // Busy until loaded: saving stays off, also when loading fails.
        mutableState.update { it.copy(isBusy = true) }
        // Runs in viewModelScope, so the load finishes after the constructor returns and is
        // cancelled along with the view model.
        viewModelScope.launch {
            // first() takes a single value from the recipe flow, so later repository changes
            // cannot overwrite edits in progress. On failure, only a load message carrying the
            // exception text is sent.
            recipeRepository.getRecipe(checkNotNull(savedStateHandle.get<String>("recipeId"))).first()
                .onSuccess { recipe -> mutableState.update { it.copy(recipe = recipe, isBusy = false) } }
                .onFailure { message(R.string.recipe_form_error_load, it.message.orEmpty()) }
        }
    }
}
