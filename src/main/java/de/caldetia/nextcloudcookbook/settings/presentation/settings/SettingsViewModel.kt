/*
 * Holds the settings screen's state and carries out its actions. Each setting is written to
 * PreferencesManager through save, which then reads every value back into a new State, so the
 * state always shows what the preferences return. Filter pickers are filled from the Cookbook
 * API's categories or keywords. One-off messages and the logout signal pass through a buffered
 * channel, so each is delivered once to the collecting screen. Logout revokes the server password,
 * clears local stores and preferences, and only then signals the screen.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearAllStoresUseCase
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearPreferencesUseCase
import de.caldetia.nextcloudcookbook.core.util.Outcome
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.core.util.outcomeOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val api: NcCookbookApiProvider,
    private val clearAllStoresUseCase: ClearAllStoresUseCase,
    private val clearPreferencesUseCase: ClearPreferencesUseCase,
    private val preferencesManager: PreferencesManager,
) : ViewModel() {
    /**
     * Chooses both which list the server is asked for and which default preference a pick writes
     * to.
     */
    enum class Filter { CATEGORY, KEYWORD }

    /** The names the server offers for [filter], shown in a dialog until one is picked. */
    data class FilterPicker(val filter: Filter, val options: List<String>)

    /**
     * The stored preferences as read from PreferencesManager, plus the picker that is open at the
     * moment, which is not stored.
     */
    data class State(
        val isManualThemeEnabled: Boolean,
        val isManualDarkModeEnabled: Boolean,
        val isColorContrastEnabled: Boolean,
        val defaultRecipeFilterCategory: String?,
        val defaultRecipeFilterKeyword: String?,
        val filterPicker: FilterPicker? = null,
    )

    /**
     * One-time events for the screen, sent through the channel rather than kept in state.
     */
    sealed interface Effect {
        data class Message(val text: UiText) : Effect

        data object LoggedOut : Effect
    }

    /**
     * The first state is read from the preferences when the view model is built, with no picker
     * open.
     */
    private val _state = MutableStateFlow(read(null))
    val state: StateFlow<State> = _state.asStateFlow()
    /**
     * A buffered channel keeps effects sent while nobody collects; receiveAsFlow hands each one to
     * a single collector, and only once.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * Each setter writes one preference through save, which then re-reads the whole state.
     */
    fun onManualThemeChange(enabled: Boolean) = save { isManualThemeEnabled = enabled }

    fun onManualDarkModeChange(enabled: Boolean) = save { isManualDarkModeEnabled = enabled }

    fun onColorContrastChange(enabled: Boolean) = save { isColorContrastEnabled = enabled }

    /** Loads the server's categories or keywords into the picker; a failure is shown instead. */
    fun openFilterPicker(filter: Filter) {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared before the
        // server answers.
        viewModelScope.launch {
            // outcomeOf turns a thrown error into a Failure, so a network error becomes a message
            // instead of a crash.
            val names = outcomeOf {
                when (filter) {
                    // Only the names are kept; the recipe counts are dropped.
                    Filter.CATEGORY -> api.api.getCategories().map { it.name }
                    Filter.KEYWORD -> api.api.getKeywords().map { it.name }
                }
            }
            // Success opens the picker with those names; Failure sends its error text as a
            // snackbar message and leaves no picker.
            when (names) {
                is Outcome.Success -> _state.update { it.copy(filterPicker = FilterPicker(filter, names.value)) }
                is Outcome.Failure -> _effects.send(Effect.Message(names.error))
            }
        }
    }

    /** Stores [name] as the open picker's default filter (null: none) and closes the picker. */
    fun onFilterPicked(name: String?) {
        // With no picker open there is no filter to write, so nothing is saved and the call
        // returns.
        val filter = _state.value.filterPicker?.filter ?: return
        // The category picker writes the category default and the keyword picker the keyword
        // default; null clears it.
        save {
            if (filter == Filter.CATEGORY) defaultRecipeFilterCategory = name else defaultRecipeFilterKeyword = name
        }
        // Closed after saving, so save's re-read still carries the picker for that one moment.
        closeFilterPicker()
    }

    /**
     * Clears only the picker and leaves the stored settings as they are.
     */
    fun closeFilterPicker() = _state.update { it.copy(filterPicker = null) }

    /** Revokes the app password on the server (signing out here even when that fails), then empties the stores and the preferences. */
    fun logout() {
        // The steps run in order, and LoggedOut is sent last, so the screen navigates away only
        // after local data is gone.
        viewModelScope.launch {
            // The outcome is ignored, so a failed or offline revoke does not stop the logout.
            outcomeOf { api.api.deleteAppPassword() }
            clearAllStoresUseCase()
            clearPreferencesUseCase()
            _effects.send(Effect.LoggedOut)
        }
    }

    /**
     * Writes first, then rebuilds State from the preferences, keeping the current picker; if the
     * preferences did not store a value, the state shows that too.
     */
    private fun save(write: PreferencesManager.() -> Unit) {
        preferencesManager.write()
        _state.update { read(it.filterPicker) }
    }

    /**
     * Reads every preference into a fresh State; filterPicker is the only value taken from
     * outside.
     */
    private fun read(filterPicker: FilterPicker?) = with(preferencesManager) {
        State(
            isManualThemeEnabled = isManualThemeEnabled,
            isManualDarkModeEnabled = isManualDarkModeEnabled,
            isColorContrastEnabled = isColorContrastEnabled,
            defaultRecipeFilterCategory = defaultRecipeFilterCategory,
            defaultRecipeFilterKeyword = defaultRecipeFilterKeyword,
            filterPicker = filterPicker,
        )
    }
}
