/*
 * Keeps the address being typed in saved state and runs one import at a time through
 * RecipeRepository.importRecipe. Results reach the screen only as events on a buffered channel:
 * Saved carrying the new id, or a Message carrying error text.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.download

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository
import de.caldetia.nextcloudcookbook.recipe.presentation.components.RecipeFormEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Has the server import the recipe of a web page; [events] then name the stored recipe. */
@HiltViewModel
class DownloadRecipeViewModel @Inject constructor(
    private val repository: RecipeRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Backed by SavedStateHandle so the typed address survives process recreation. onUrlChange
     * writes to the same key.
     */
    val url: StateFlow<String> = savedStateHandle.getStateFlow(KEY_URL, "")
    private val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading
    /**
     * BUFFERED lets events wait until the screen's collector reads them, so trySend succeeds
     * without a receiver waiting.
     */
    private val eventChannel = Channel<RecipeFormEvent>(Channel.BUFFERED)
    val events: ReceiveChannel<RecipeFormEvent> = eventChannel

    fun onUrlChange(url: String) {
        savedStateHandle[KEY_URL] = url
    }

    fun onDownload() {
        val url = url.value.trim()
        // A running import swallows further calls. The text is trimmed first, so an address of
        // only spaces counts as empty.
        if (loading.value) return
        if (url.isEmpty()) {
            eventChannel.trySend(RecipeFormEvent.Message(UiText.StringResource(R.string.recipe_download_error_empty)))
            return
        }
        // Set before launching, so a second tap in the same frame already sees the import as
        // running.
        loading.value = true
        viewModelScope.launch {
            repository.importRecipe(url)
                .onSuccess { eventChannel.send(RecipeFormEvent.Saved(it.id)) }
                .onFailure {
                    eventChannel.send(RecipeFormEvent.Message(UiText.StringResource(R.string.recipe_download_error, it.message.orEmpty())))
                }
            // Reset after either outcome has been sent, which re-enables the button.
            loading.value = false
        }
    }

    private companion object {
        const val KEY_URL = "url"
    }
}
