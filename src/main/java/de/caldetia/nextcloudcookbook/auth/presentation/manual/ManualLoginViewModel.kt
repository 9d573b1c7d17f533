/*
 * Holds the manual sign-in form and checks the credentials with the server before leaving. The URL
 * and the self-signed flag arrive as navigation arguments; each edit updates one state flow.
 * onSubmit validates the fields, marks loading, then asks AccountRepository to sign in on the view
 * model's scope. Success is sent once through a channel for the screen to navigate, while failure
 * ends loading and shows the repository's error.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.manual

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ManualLoginScreenDestination
import com.ramcosta.composedestinations.spec.Direction
import dagger.hilt.android.lifecycle.HiltViewModel
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider
import de.caldetia.nextcloudcookbook.core.domain.repository.AccountRepository
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearPreferencesUseCase
import de.caldetia.nextcloudcookbook.core.util.Outcome
import de.caldetia.nextcloudcookbook.core.util.UiText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * serverUrl has no default because it always starts from the navigation argument.
 */
data class ManualLoginState(
    val serverUrl: String,
    val username: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val error: UiText? = null,
)

@HiltViewModel
class ManualLoginViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    ncCookbookApiProvider: NcCookbookApiProvider,
    clearPreferencesUseCase: ClearPreferencesUseCase,
    preferencesManager: PreferencesManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once at construction. allowSelfSignedCertificates is taken from here at submit time,
     * because the form state does not hold it.
     */
    private val args = ManualLoginScreenDestination.argsFrom(savedStateHandle)
    private val _state = MutableStateFlow(ManualLoginState(args.url))
    val state = _state.asStateFlow()

    /**
     * A rendezvous channel: send suspends until the screen receives, and receiveAsFlow hands each
     * direction to one collector only once, with no replay.
     */
    private val _navigation = Channel<Direction>()
    val navigation = _navigation.receiveAsFlow()

    /**
     * Every edit also clears the error, so a stale message disappears as soon as a field is
     * corrected.
     */
    fun onServerChange(value: String) = _state.update { it.copy(serverUrl = value, error = null) }
    fun onUsernameChange(value: String) = _state.update { it.copy(username = value, error = null) }
    fun onPasswordChange(value: String) = _state.update { it.copy(password = value, error = null) }

    /** Stores the account once the server accepts the credentials, then goes home. */
    fun onSubmit() {
        // A snapshot: the launched request uses these values even if the fields change while it
        // runs.
        val state = _state.value
        if (state.isLoading) return
        // URL and username must contain non-blank text, but the password need only be non-empty.
        // Example: a username of two spaces is rejected, while a password of one space passes.
        if (state.serverUrl.isBlank() || state.username.isBlank() || state.password.isEmpty()) {
            _state.update { it.copy(error = UiText.StringResource(R.string.auth_ui_error_empty_fields)) }
            return
        }
        // Set before launching, so a repeated call sees isLoading and returns at the check above.
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            // URL and username are trimmed before the request; the password is sent exactly as
            // typed.
            val account = PreferencesManager.Account(
                state.serverUrl.trim(), state.username.trim(), state.password, args.allowSelfSignedCertificates,
            )
            // On success isLoading is not reset. On failure it is cleared and the repository's
            // error is shown.
            when (val outcome = accountRepository.signIn(account)) {
                is Outcome.Success -> _navigation.send(HomeScreenDestination)
                is Outcome.Failure -> _state.update { it.copy(isLoading = false, error = outcome.error) }
            }
        }
    }
}
