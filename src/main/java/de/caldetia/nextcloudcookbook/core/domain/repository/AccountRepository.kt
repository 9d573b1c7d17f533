/*
 * Declares what the app needs from the account layer: the current account read directly, three
 * theme settings as flows to observe, and a sign-in that reports failure through Outcome instead
 * of throwing.
 */
package de.caldetia.nextcloudcookbook.core.domain.repository

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.util.Outcome
import kotlinx.coroutines.flow.Flow

interface AccountRepository {
    /** The signed-in account, null when signed out. */
    val account: PreferencesManager.Account?

    val isManualThemeEnabled: Flow<Boolean>
    val isManualDarkModeEnabled: Flow<Boolean>
    val isColorContrastEnabled: Flow<Boolean>

    /** Checks the credentials on the server and stores the account only when it accepts them. */
    suspend fun signIn(account: PreferencesManager.Account): Outcome<Unit>

    /** Forgets the stored account. */
    fun signOut()
}
