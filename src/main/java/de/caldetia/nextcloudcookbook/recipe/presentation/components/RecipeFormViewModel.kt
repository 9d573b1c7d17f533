/*
 * Keeps the form's state in a MutableStateFlow that subclasses can write and the screen reads, and
 * sends messages and the saved id through a channel. Categories follow the repository for the
 * model's whole lifetime, while keywords load once. A picked image is compressed at once and its
 * bytes are held until a save succeeds, so saving again after a failed upload retries it.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.components

import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.category.domain.repository.CategoryRepository
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository
import de.caldetia.nextcloudcookbook.recipe.domain.usecase.GetAllKeywordsUseCase
import de.caldetia.nextcloudcookbook.recipe.domain.util.ImageCompressionService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the recipe form shows: the recipe being written, a picked image and the names offered. */
data class RecipeFormState(
    val recipe: RecipeDto = RecipeDto(),
    val image: Uri? = null,
    val categories: List<String> = emptyList(),
    val keywords: List<String> = emptyList(),
    val isBusy: Boolean = false,
)

sealed interface RecipeFormEvent {
    data class Message(val text: UiText) : RecipeFormEvent

    /** The recipe of [id] is stored on the server. */
    data class Saved(val id: String) : RecipeFormEvent
}

/**
 * The form's logic shared by create and edit: saving creates the recipe while it has no id and
 * updates it after, then uploads a picked image. A failure keeps everything typed.
 */
abstract class RecipeFormViewModel(
    categoryRepository: CategoryRepository,
    getAllKeywordsUseCase: GetAllKeywordsUseCase,
    private val imageCompressionService: ImageCompressionService,
    protected val recipeRepository: RecipeRepository,
) : ViewModel() {
    /**
     * Subclasses may write it, for instance to fill the form with a recipe to edit.
     */
    protected val mutableState = MutableStateFlow(RecipeFormState())
    val state: StateFlow<RecipeFormState> = mutableState.asStateFlow()
    /**
     * Buffered, so events sent while the screen isn't collecting wait in the channel; once the
     * buffer is full, trySend drops a message instead of waiting.
     */
    private val eventChannel = Channel<RecipeFormEvent>(Channel.BUFFERED)
    val events: ReceiveChannel<RecipeFormEvent> = eventChannel
    /**
     * Kept apart from the state, which carries only the picked uri; cleared only after a
     * successful save.
     */
    private var jpeg: ByteArray? = null

    init {
        viewModelScope.launch {
            // Failures are ignored and the last list is kept; "*" is dropped so the no-category
            // bucket is never offered.
            categoryRepository.getCategories().collect { result ->
                result.onSuccess { list -> mutableState.update { it.copy(categories = list.map { c -> c.name } - "*") } }
            }
        }
        viewModelScope.launch {
            // Fetched once; a failure leaves no suggestions.
            getAllKeywordsUseCase().onSuccess { keywords -> mutableState.update { it.copy(keywords = keywords) } }
        }
    }

    fun onRecipeChange(recipe: RecipeDto) = mutableState.update { it.copy(recipe = recipe) }

    fun onImagePicked(uri: Uri) {
        viewModelScope.launch {
            // On failure, the earlier bytes and preview stay.
            imageCompressionService.compress(uri)
                .onSuccess { bytes -> jpeg = bytes; mutableState.update { it.copy(image = uri) } }
                .onFailure { message(R.string.recipe_form_error_image) }
        }
    }

    fun onSave() {
        val recipe = state.value.recipe
        if (state.value.isBusy) return
        if (recipe.name.isBlank()) return message(R.string.recipe_form_error_name)
        mutableState.update { it.copy(isBusy = true) }
        viewModelScope.launch {
            // An empty id means the recipe isn't stored yet: create answers the new id, and update
            // answers the known one.
            val saved = if (recipe.id.isEmpty()) recipeRepository.createRecipe(recipe)
            else recipeRepository.updateRecipe(recipe).map { recipe.id }
            // A created recipe keeps its id, so saving again after a failed upload updates it.
            saved.onSuccess { id -> mutableState.update { it.copy(recipe = it.recipe.copy(id = id)) } }
            // getOrThrow turns a failed upload into a failure of this chain, and its message
            // reaches the user; without picked bytes the id passes straight on.
            saved.mapCatching { id -> jpeg?.let { recipeRepository.uploadRecipeImage(id, it).getOrThrow() }; id }
                .onSuccess { id -> jpeg = null; eventChannel.send(RecipeFormEvent.Saved(id)) }
                .onFailure { message(R.string.recipe_form_error_save, it.message.orEmpty()) }
            // Runs after either outcome, which enables saving again.
            mutableState.update { it.copy(isBusy = false) }
        }
    }

    protected fun message(@StringRes id: Int, vararg args: Any) {
        // trySend never suspends, so onSave can call this outside a coroutine.
        eventChannel.trySend(RecipeFormEvent.Message(UiText.StringResource(id, *args)))
    }
}
