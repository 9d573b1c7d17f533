/*
 * Chooses the first screen once, at construction, from whether AccountRepository holds a stored
 * account.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.splash

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.StartScreenDestination
import com.ramcosta.composedestinations.spec.Direction
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.caldetia.nextcloudcookbook.core.domain.repository.AccountRepository
import javax.inject.Inject

/**
 * The choice is fixed when the view model is created; signing in or out afterwards does not change
 * destination.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    accountRepository: AccountRepository,
    @ApplicationContext context: Context,
) : ViewModel() {
    /** Home with a stored account, else the start screen. */
    val destination: Direction =
        if (accountRepository.account != null) HomeScreenDestination else StartScreenDestination
}
