/*
 * Derives per-account HTTP clients from one shared base client and caches the one for the stored
 * account. The client getter compares the stored account with the account the cache was built for,
 * and builds a new client only when they differ. The init block watches the account flow and
 * touches that getter on each emission, so the rebuild happens when the account changes rather
 * than at the next request.
 */
package de.caldetia.nextcloudcookbook.core.util

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.Credentials
import okhttp3.OkHttpClient
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * The HTTP client of the signed-in account: basic auth with its app password, the OCS header, and
 * self-signed certificates trusted only when the account allows them. Rebuilt when the account changes.
 */
class OkHttpClientProvider(
    private val okHttpClient: OkHttpClient,
    private val preferencesManager: PreferencesManager,
    scope: CoroutineScope,
) {
    /**
     * Volatile so a pair written on one thread is seen by readers on others; account and client
     * sit in one pair so they are never read out of step.
     */
    @Volatile
    private var built: Pair<PreferencesManager.Account?, OkHttpClient>? = null

    init {
        preferencesManager.accountFlow.onEach { client }.launchIn(scope)
    }

    /** The client for the account stored now. */
    val client: OkHttpClient
        get() {
            val account = preferencesManager.account
            built?.let { (forAccount, client) -> if (forAccount == account) return client }
            return clientFor(account).also { built = account to it }
        }

    /**
     * A client for the given account, stored or not (used to check credentials before storing them);
     * without an account (the login flow), [allowSelfSignedCertificates] alone decides the trust.
     */
    fun clientFor(
        account: PreferencesManager.Account?,
        allowSelfSignedCertificates: Boolean = account?.allowSelfSignedCertificates == true,
    ): OkHttpClient {
        // newBuilder shares the base client's connection pool and interceptors, such as its user
        // agent, with each derived client.
        val builder = okHttpClient.newBuilder()
        if (allowSelfSignedCertificates) trustAllCertificates(builder)
        if (account == null) return builder.build()
        // The Basic header is encoded once here, not on every request.
        val credentials = Credentials.basic(account.loginName, account.appPassword)
        builder.addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("Authorization", credentials)
                    .header("OCS-APIRequest", "true")
                    .build()
            )
        }
        return builder.build()
    }

    private fun trustAllCertificates(builder: OkHttpClient.Builder) {
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), SecureRandom()) }
        builder.sslSocketFactory(sslContext.socketFactory, trustAll).hostnameVerifier { _, _ -> true }
    }
}
