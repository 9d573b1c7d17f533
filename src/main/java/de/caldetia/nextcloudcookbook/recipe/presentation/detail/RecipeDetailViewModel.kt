/*
 * Builds the detail screen's state by combining the repository's recipe flow with the yield chosen
 * on screen and the last refresh error. Every emission rebuilds the whole state: the image address
 * from the stored account's server, the formatted times, and the ingredients scaled from the
 * recipe's yield to the chosen one. Yield taps only change chosenYield. refresh only records its
 * error, so any new recipe has to arrive through getRecipe's flow.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import de.caldetia.nextcloudcookbook.recipe.domain.RecipeFormatter
import de.caldetia.nextcloudcookbook.recipe.domain.YieldCalculator
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository
import de.caldetia.nextcloudcookbook.recipe.presentation.toUiText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import javax.inject.Inject

data class RecipeDetailState(
    val recipe: RecipeDto? = null,
    /** The image's full address, null when the recipe has none. */
    val imageUrl: String? = null,
    /** Preparation, cooking and total time in words, each null when not given. */
    val prepTime: String? = null,
    val cookTime: String? = null,
    val totalTime: String? = null,
    /** The chosen yield and the ingredients scaled to it. */
    val yield: Int = 1,
    val ingredients: List<String> = emptyList(),
    val error: UiText? = null,
    val isLoading: Boolean = true,
)

@HiltViewModel
class RecipeDetailViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val recipeFormatter: RecipeFormatter,
    private val recipeRepository: RecipeRepository,
    savedStateHandle: SavedStateHandle,
    private val yieldCalculator: YieldCalculator,
) : ViewModel() {
    /**
     * The route argument. checkNotNull throws during construction if it is missing, so no instance
     * exists without an id.
     */
    private val recipeId: String = checkNotNull(savedStateHandle["recipeId"])
    /** The yield chosen here; null for the recipe's own. */
    private val chosenYield = MutableStateFlow<Int?>(null)
    /**
     * Kept apart from the recipe result so that a failed refresh shows an error while the cached
     * recipe stays on screen.
     */
    private val refreshError = MutableStateFlow<UiText?>(null)

    /**
     * A failed result yields a state holding only the error, with isLoading false. Eagerly starts
     * collecting at creation, so state.value is current for formattedRecipe and the yield handlers
     * even before the screen subscribes.
     */
    val state: StateFlow<RecipeDetailState> =
        combine(recipeRepository.getRecipe(recipeId), chosenYield, refreshError) { result, chosen, refreshError ->
            val recipe = result.getOrNull()
                ?: return@combine RecipeDetailState(error = result.exceptionOrNull()?.let(::errorText), isLoading = false)
            // A null choice means the recipe's own yield: a recipe of 4 with nothing chosen gives
            // 4.
            val yield = chosen ?: recipe.recipeYield
            // The image path is joined to the server address with exactly one slash, so server
            // "a/" and path "/b.jpg" give "a/b.jpg". Without a stored account, imageUrl is null.
            RecipeDetailState(
                recipe = recipe,
                imageUrl = recipe.imageUrl.takeIf { it.isNotBlank() }?.let { url ->
                    preferencesManager.account?.let { it.serverUrl.trimEnd('/') + "/" + url.trimStart('/') }
                },
                prepTime = recipeFormatter.formatTime(recipe.prepTime),
                cookTime = recipeFormatter.formatTime(recipe.cookTime),
                totalTime = recipeFormatter.formatTime(recipe.totalTime),
                yield = yield,
                ingredients = yieldCalculator.scale(recipe.recipeIngredient, recipe.recipeYield, yield),
                error = refreshError,
                isLoading = false,
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, RecipeDetailState())

    /**
     * Starts from the shown yield when nothing is chosen and never goes below 1, so a tap at 1
     * keeps 1.
     */
    fun onYieldRemove() = chosenYield.update { (it ?: state.value.yield).minus(1).coerceAtLeast(1) }

    /**
     * Has no upper bound. With a recipe of 4 and no choice yet, the first tap chooses 5.
     */
    fun onYieldAdd() = chosenYield.update { (it ?: state.value.yield) + 1 }

    /**
     * Clearing the choice makes the next combine fall back to the recipe's own yield, which also
     * hides the reset button.
     */
    fun onYieldReset() = chosenYield.update { null }

    /** The recipe as text, with the chosen yield and its ingredients; null before it is loaded. */
    fun formattedRecipe(): String? = state.value.let { state ->
        state.recipe?.let { recipeFormatter.format(it.copy(recipeYield = state.yield, recipeIngredient = state.ingredients)) }
    }

    fun refresh() {
        // Stores the error of refreshRecipe, or null on success, which clears an earlier refresh
        // error from the state.
        viewModelScope.launch { refreshError.value = recipeRepository.refreshRecipe(recipeId).exceptionOrNull()?.let(::errorText) }
    }

    /**
     * Walks the cause chain so that a 404 wrapped in other exceptions still maps to the not-found
     * text. Every other error uses the shared toUiText mapping.
     */
    private fun errorText(error: Throwable): UiText =
        if (generateSequence(error) { it.cause }.any { it is HttpException && it.code() == 404 }) {
            UiText.StringResource(R.string.recipe_detail_not_found)
        } else error.toUiText()
}
