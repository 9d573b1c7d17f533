/*
 * Turns a suspending server call into Success, or into a Failure carrying a localized message that
 * screens show as is. Cancellation is rethrown so the callers' coroutines still stop.
 */
package de.caldetia.nextcloudcookbook.core.util

import de.caldetia.nextcloudcookbook.R
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import javax.net.ssl.SSLException

/** The result of a server call: its value, or an error the user can read. */
sealed interface Outcome<out T> {
    data class Success<T>(val value: T) : Outcome<T>

    data class Failure(val error: UiText) : Outcome<Nothing>
}

/** Runs [block]; a failure becomes wrong credentials, a refused certificate or an unreachable server. */
suspend fun <T> outcomeOf(block: suspend () -> T): Outcome<T> = try {
    Outcome.Success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Outcome.Failure(
        UiText.StringResource(
            when {
                // Example: a 403 from getUser maps to the credentials text, an
                // SSLHandshakeException (an SSLException) to the certificate text, and a timeout
                // falls through to the server text.
                e is HttpException && (e.code() == 401 || e.code() == 403) -> R.string.auth_error_credentials
                e is SSLException -> R.string.auth_error_certificate
                else -> R.string.auth_error_server
            }
        )
    )
}
