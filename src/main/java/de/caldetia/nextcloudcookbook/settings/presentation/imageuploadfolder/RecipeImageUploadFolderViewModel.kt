/*
 * Keeps the editable folder text and any validation error. On save it normalises the folder,
 * stores it in preferences, and signals the screen through a one-shot channel.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.imageuploadfolder

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.util.UiText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class RecipeImageUploadFolderViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
) : ViewModel() {
    data class State(val folder: String, val error: UiText? = null)

    /**
     * The initial text is read from preferences once, when the view model is created.
     */
    private val _state = MutableStateFlow(State(preferencesManager.imageUploadFolder))
    val state: StateFlow<State> = _state.asStateFlow()
    /**
     * CONFLATED keeps at most one pending event, so trySend never fails for lack of space, and
     * repeated saves before collection collapse into one.
     */
    private val _saved = Channel<Unit>(Channel.CONFLATED)
    val saved: Flow<Unit> = _saved.receiveAsFlow()

    fun onFolderChange(folder: String) = _state.update { State(folder) }

    /** Stores the folder as a path from the root of the user's files; an empty one is refused. */
    fun save() {
        // For example, " /Photos/Recipes/ " becomes "Photos/Recipes" and is stored as
        // "/Photos/Recipes". A lone "/" trims to empty and sets the error.
        val folder = _state.value.folder.trim().trim('/')
        if (folder.isEmpty()) {
            _state.update { it.copy(error = UiText.StringResource(R.string.settings_folder_empty)) }
        } else {
            preferencesManager.imageUploadFolder = "/$folder"
            _saved.trySend(Unit)
        }
    }
}
