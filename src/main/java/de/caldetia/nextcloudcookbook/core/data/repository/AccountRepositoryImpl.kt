/*
 * Backs the account repository with the preferences manager and the Cookbook API. The getters read
 * the stored account and the theme flows on each access. Sign-in checks the credentials against
 * the server before writing them, and sign-out clears the stored account.
 */
package de.caldetia.nextcloudcookbook.core.data.repository

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider
import de.caldetia.nextcloudcookbook.core.domain.repository.AccountRepository
import de.caldetia.nextcloudcookbook.core.util.outcomeOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class AccountRepositoryImpl(
    private val apiProvider: NcCookbookApiProvider,
    private val dispatcher: CoroutineDispatcher,
    private val preferencesManager: PreferencesManager,
) : AccountRepository {
    override val account get() = preferencesManager.account
    override val isManualThemeEnabled get() = preferencesManager.isManualThemeEnabledFlow
    override val isManualDarkModeEnabled get() = preferencesManager.isManualDarkModeEnabledFlow
    override val isColorContrastEnabled get() = preferencesManager.isColorContrastEnabledFlow

    /**
     * Runs on the injected dispatcher. The account is written only after getUser answers with a
     * 2xx status, so a refused login leaves the previous account in place.
     */
    override suspend fun signIn(account: PreferencesManager.Account) = withContext(dispatcher) {
        outcomeOf {
            val response = apiProvider.apiFor(account).getUser()
            if (!response.isSuccessful) throw HttpException(response)
            preferencesManager.account = account
        }
    }

    override fun signOut() {
        preferencesManager.account = null
    }
}
