/*
 * Builds NcCookbookApi instances and caches the one for the stored account. api reads the account
 * on each access and reuses the cached instance while it compares equal; a change to any of its
 * four fields builds a new one. apiFor builds for any account, trimming every trailing slash from
 * the server URL and adding exactly one, since Retrofit requires a base URL that ends in a slash.
 */
package de.caldetia.nextcloudcookbook.core.data.api

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit API on the signed-in account's server, built again when the account changes. */
class NcCookbookApiProvider(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val preferencesManager: PreferencesManager,
    scope: CoroutineScope,
) {
    /**
     * Account and API are held in one pair, so a reader always gets an API together with the
     * account it was built for; Volatile makes a new pair visible to other threads.
     */
    @Volatile
    private var built: Pair<PreferencesManager.Account, NcCookbookApi>? = null

    /** The API of the stored account; fails when nobody is signed in. */
    val api: NcCookbookApi
        get() {
            // Throws IllegalStateException when no account is stored.
            val account = checkNotNull(preferencesManager.account) { "Not signed in" }
            // Data class equality compares all four fields, so a new app password alone leads to a
            // rebuild.
            built?.let { (forAccount, api) -> if (forAccount == account) return api }
            // The new API replaces the cache for the current account.
            return apiFor(account).also { built = account to it }
        }

    /** The API for the given account, stored or not. */
    fun apiFor(account: PreferencesManager.Account): NcCookbookApi = Retrofit.Builder()
        .baseUrl(account.serverUrl.trimEnd('/') + "/")
        .client(okHttpClientProvider.clientFor(account))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(NcCookbookApi::class.java)
}
