/*
 * With the StubServer on HTTPS, checks that both the login flow start and the direct sign-in fail
 * with the certificate error, and store no account, while self-signed certificates are not
 * allowed. Both succeed once they are allowed. Both paths go through the same AccountGraph and so
 * through the app's client provider.
 */
package de.caldetia.nextcloudcookbook.auth.data.api

import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.StubServer
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager.Account
import de.caldetia.nextcloudcookbook.core.data.repository.AccountGraph
import de.caldetia.nextcloudcookbook.core.data.repository.errorId
import de.caldetia.nextcloudcookbook.core.data.repository.value
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthApiProviderTest {
    @get:Rule
    val server = StubServer(https = true)

    @Test
    fun selfSignedCertificateIsTrustedOnlyWhenAllowed() = runBlocking {
        val graph = AccountGraph()
        val account = Account(server.baseUrl, server.user, server.password, false)
        assertEquals(R.string.auth_error_certificate, graph.auth.startLogin(server.baseUrl, false).errorId())
        assertEquals(R.string.auth_error_certificate, graph.accounts.signIn(account).errorId())
        assertNull(graph.preferences.account)

        // value() casts to Success, so a failure here ends the test with a ClassCastException.
        graph.auth.startLogin(server.baseUrl, true).value()
        graph.accounts.signIn(account.copy(allowSelfSignedCertificates = true)).value()
    }
}
