/*
 * Keeps the start screen's URL and certificate choice and turns a login click into a direction.
 * The state is seeded from a stored account when there is one. Both login clicks go through goOn,
 * which trims and parses the URL with OkHttp and then either sets an error or sends the direction
 * through a channel that the screen collects.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.BrowserLoginScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ManualLoginScreenDestination
import com.ramcosta.composedestinations.spec.Direction
import dagger.hilt.android.lifecycle.HiltViewModel
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.util.UiText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import javax.inject.Inject

data class StartScreenState(
    val url: String = "",
    val allowSelfSignedCertificates: Boolean = false,
    val urlError: UiText? = null,
)

@HiltViewModel
class StartScreenViewModel @Inject constructor(preferencesManager: PreferencesManager) : ViewModel() {
    /**
     * A stored account prefills its server URL and self-signed choice; otherwise the form starts
     * with an empty URL and the switch off.
     */
    private val _state = MutableStateFlow(
        preferencesManager.account?.let { StartScreenState(it.serverUrl, it.allowSelfSignedCertificates) }
            ?: StartScreenState()
    )
    val state = _state.asStateFlow()

    /**
     * Rendezvous channel: each direction is delivered once to the collecting screen and is not
     * replayed.
     */
    private val _navigation = Channel<Direction>()
    val navigation = _navigation.receiveAsFlow()

    /**
     * Only URL edits clear urlError; toggling the switch leaves a shown error in place.
     */
    fun onUrlChange(url: String) = _state.update { it.copy(url = url, urlError = null) }

    fun onAllowSelfSignedCertificatesChange(allow: Boolean) =
        _state.update { it.copy(allowSelfSignedCertificates = allow) }

    /**
     * Both click handlers pass goOn a lambda that builds the destination from the trimmed URL and
     * the switch value.
     */
    fun onBrowserLoginClick() = goOn { url, allow -> BrowserLoginScreenDestination.directionFor(url, allow) }

    fun onManualLoginClick() = goOn { url, allow -> ManualLoginScreenDestination.directionFor(url, allow) }

    /** Goes on to a login screen only with an http(s) URL that names a host. */
    private fun goOn(destination: (String, Boolean) -> Direction) {
        val state = _state.value
        // Trimmed before parsing, so surrounding spaces neither fail the check nor reach the login
        // screen.
        val url = state.url.trim()
        // toHttpUrlOrNull accepts only http or https URLs with a host; a bare host name without a
        // scheme gives null and shows the error.
        if (url.toHttpUrlOrNull() == null) {
            _state.update { it.copy(urlError = UiText.StringResource(R.string.auth_ui_error_url)) }
            return
        }
        // The trimmed URL is passed on, while the state keeps the text as typed.
        viewModelScope.launch { _navigation.send(destination(url, state.allowSelfSignedCertificates)) }
    }
}
