/*
 * Runs the two halves of the login flow on the injected dispatcher and wraps each result in an
 * Outcome through outcomeOf. startLogin turns the server's answer into a LoginFlow that also keeps
 * the server URL and the certificate choice. pollLogin reuses those values to reach the same
 * server until credentials arrive.
 */
package de.caldetia.nextcloudcookbook.auth.data.repository

import de.caldetia.nextcloudcookbook.auth.data.api.AuthApiProvider
import de.caldetia.nextcloudcookbook.auth.domain.model.LoginFlow
import de.caldetia.nextcloudcookbook.auth.domain.repository.AuthRepository
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.util.Outcome
import de.caldetia.nextcloudcookbook.core.util.outcomeOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class AuthRepositoryImpl(
    private val apiProvider: AuthApiProvider,
    private val dispatcher: CoroutineDispatcher,
) : AuthRepository {
    override suspend fun startLogin(serverUrl: String, allowSelfSignedCertificates: Boolean) =
        withContext(dispatcher) {
            outcomeOf {
                val flow = apiProvider.apiFor(serverUrl, allowSelfSignedCertificates).startLogin()
                LoginFlow(serverUrl, flow.login, flow.poll.token, flow.poll.endpoint, allowSelfSignedCertificates)
            }
        }

    override suspend fun pollLogin(flow: LoginFlow) = withContext(dispatcher) {
        outcomeOf {
            val api = apiProvider.apiFor(flow.serverUrl, flow.allowSelfSignedCertificates)
            var response = api.poll(flow.endpoint, flow.token)
            // Any status other than 404 ends the loop.
            while (response.code() == 404) {
                // The delay is cancellable, so cancelling the calling coroutine stops polling
                // between requests; with 1000 ms, a user who needs 5 seconds in the browser causes
                // about 6 requests.
                delay(POLL_INTERVAL_MS)
                response = api.poll(flow.endpoint, flow.token)
            }
            // A non-404 reply without a body becomes an HttpException carrying that response, and
            // handling it is left to outcomeOf.
            val credentials = response.body() ?: throw HttpException(response)
            // The certificate choice is copied from the flow, because the server's credentials do
            // not carry it.
            PreferencesManager.Account(
                credentials.server, credentials.loginName, credentials.appPassword, flow.allowSelfSignedCertificates,
            )
        }
    }

    private companion object {
        const val POLL_INTERVAL_MS = 1000L
    }
}
