/*
 * Drives the browser login. On continue it starts a login flow, sends its page to the screen to
 * open, waits for the grant in the browser, signs the account in and then sends the home
 * destination. State holds only loading and error; the page and the navigation travel through
 * channels, so each is consumed once. The server URL and the certificate choice come from the
 * navigation arguments.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.browser

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.BrowserLoginScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.spec.Direction
import dagger.hilt.android.lifecycle.HiltViewModel
import de.caldetia.nextcloudcookbook.auth.domain.repository.AuthRepository
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider
import de.caldetia.nextcloudcookbook.core.domain.repository.AccountRepository
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearPreferencesUseCase
import de.caldetia.nextcloudcookbook.core.util.Outcome
import de.caldetia.nextcloudcookbook.core.util.UiText
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Each update replaces the whole state, so starting a login clears an old error and a failure
 * clears loading.
 */
data class BrowserLoginState(val isLoading: Boolean = false, val error: UiText? = null)

@HiltViewModel
class BrowserLoginViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val authRepository: AuthRepository,
    clearPreferencesUseCase: ClearPreferencesUseCase,
    ncCookbookApiProvider: NcCookbookApiProvider,
    preferencesManager: PreferencesManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Throws during construction if either argument is missing from the saved state.
     */
    private val args = BrowserLoginScreenDestination.argsFrom(savedStateHandle)

    private val _state = MutableStateFlow(BrowserLoginState())
    val state = _state.asStateFlow()

    /** Login pages for the screen to open in the browser. */
    private val _openUrl = Channel<String>()
    val openUrl = _openUrl.receiveAsFlow()

    /**
     * Unbuffered like _openUrl, so sending HomeScreenDestination waits for the screen's collector.
     */
    private val _navigation = Channel<Direction>()
    val navigation = _navigation.receiveAsFlow()

    /**
     * The running login, kept so the next press can cancel it; cancelling also ends the polling
     * delay inside pollLogin.
     */
    private var login: Job? = null

    /** Starts a fresh login flow, opens its page in the browser and waits until access is granted there. */
    fun onContinueClick() {
        login?.cancel()
        _state.update { BrowserLoginState(isLoading = true) }
        login = viewModelScope.launch {
            val flow = when (val started = authRepository.startLogin(args.url, args.allowSelfSignedCertificates)) {
                is Outcome.Success -> started.value
                is Outcome.Failure -> return@launch fail(started.error)
            }
            // The channel has no buffer, so send suspends until the screen collects it, and
            // polling begins only after the page has been handed over.
            _openUrl.send(flow.loginUrl)
            val account = when (val polled = authRepository.pollLogin(flow)) {
                is Outcome.Success -> polled.value
                is Outcome.Failure -> return@launch fail(polled.error)
            }
            when (val signedIn = accountRepository.signIn(account)) {
                is Outcome.Success -> _navigation.send(HomeScreenDestination)
                is Outcome.Failure -> fail(signedIn.error)
            }
        }
    }

    /**
     * Returns Unit from update, which is what lets the failure branches above write return@launch
     * fail(...).
     */
    private fun fail(error: UiText) = _state.update { BrowserLoginState(error = error) }
}
