/*
 * Sets out the two-step login: startLogin returns the page to open and the poll data, and
 * pollLogin turns them into credentials, so a caller needs startLogin's LoginFlow before it can
 * poll.
 */
package de.caldetia.nextcloudcookbook.auth.domain.repository

import de.caldetia.nextcloudcookbook.auth.domain.model.LoginFlow
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.util.Outcome

interface AuthRepository {
    /** Starts the login flow on the server that the user typed. */
    suspend fun startLogin(serverUrl: String, allowSelfSignedCertificates: Boolean): Outcome<LoginFlow>

    /** Polls until the user granted access in the browser; the account is not stored. */
    suspend fun pollLogin(flow: LoginFlow): Outcome<PreferencesManager.Account>
}
