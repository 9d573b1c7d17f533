/*
 * Merges the three theme preference flows into one ThemeState for the activity. combine waits
 * until each flow has emitted, and until then the eagerly started state holds the default.
 * Example: manual true, dark false and contrast true give ThemeState(false, true); manual false
 * gives a null darkMode whatever the dark flag says.
 */
package de.caldetia.nextcloudcookbook.core.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.caldetia.nextcloudcookbook.core.domain.repository.AccountRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/** The theme the activity draws with: null dark mode means the system's. */
data class ThemeState(val darkMode: Boolean? = null, val highContrast: Boolean = false)

@HiltViewModel
class MainViewModel @Inject constructor(repository: AccountRepository) : ViewModel() {
    val theme: StateFlow<ThemeState> = combine(
        repository.isManualThemeEnabled,
        repository.isManualDarkModeEnabled,
        repository.isColorContrastEnabled,
    ) { manual, dark, contrast -> ThemeState(if (manual) dark else null, contrast) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ThemeState())
}
