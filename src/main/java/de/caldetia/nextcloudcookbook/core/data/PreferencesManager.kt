/*
 * Wraps SharedPreferences as typed properties and as flows that follow them. Each property reads
 * its key on every get and writes through an edit block on set. The account spans four keys, and
 * only the server URL decides whether an account exists. The flow properties build a new
 * listener-backed flow on each access through watch, which re-reads the value after any key
 * changes and drops repeats.
 */
package de.caldetia.nextcloudcookbook.core.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The app's settings: the account, the theme, the default recipe filters and the image upload folder. */
class PreferencesManager(
    context: Context,
    private val sharedPreferences: SharedPreferences,
) {
    /** The signed-in account; all four are set together. */
    data class Account(
        val serverUrl: String,
        val loginName: String,
        val appPassword: String,
        val allowSelfSignedCertificates: Boolean,
    )

    /**
     * Both getter and setter go to SharedPreferences on every access; nothing is cached here.
     */
    var account: Account?
        get() {
            /**
             * Only the URL key decides presence: without it the getter returns null, whatever the
             * other three keys hold.
             */
            val url = sharedPreferences.getString(KEY_SERVER_URL, null) ?: return null
            return Account(
                serverUrl = url,
                loginName = sharedPreferences.getString(KEY_LOGIN_NAME, "")!!,
                appPassword = sharedPreferences.getString(KEY_APP_PASSWORD, "")!!,
                allowSelfSignedCertificates = sharedPreferences.getBoolean(KEY_ALLOW_SELF_SIGNED, false),
            )
        }
        set(value) = sharedPreferences.edit {
            // Null removes all four keys in one edit, so the getter returns null afterwards.
            if (value == null) {
                listOf(KEY_SERVER_URL, KEY_LOGIN_NAME, KEY_APP_PASSWORD, KEY_ALLOW_SELF_SIGNED).forEach(::remove)
            } else {
                // All four values are written in a single edit and applied together, so a later
                // read returns the whole new account.
                putString(KEY_SERVER_URL, value.serverUrl)
                putString(KEY_LOGIN_NAME, value.loginName)
                putString(KEY_APP_PASSWORD, value.appPassword)
                putBoolean(KEY_ALLOW_SELF_SIGNED, value.allowSelfSignedCertificates)
            }
        }

    /** Whether the theme is chosen by hand instead of following the system. */
    var isManualThemeEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_MANUAL_THEME, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_MANUAL_THEME, value) }

    /** The theme chosen by hand: dark or light. */
    var isManualDarkModeEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_MANUAL_DARK_MODE, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_MANUAL_DARK_MODE, value) }

    /**
     * Like the theme flags, it reads false when it was never set.
     */
    var isColorContrastEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLOR_CONTRAST, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_COLOR_CONTRAST, value) }

    /**
     * Writing null removes the key, so the getter returns null again.
     */
    var defaultRecipeFilterCategory: String?
        get() = sharedPreferences.getString(KEY_FILTER_CATEGORY, null)
        set(value) = sharedPreferences.edit { putString(KEY_FILTER_CATEGORY, value) }

    var defaultRecipeFilterKeyword: String?
        get() = sharedPreferences.getString(KEY_FILTER_KEYWORD, null)
        set(value) = sharedPreferences.edit { putString(KEY_FILTER_KEYWORD, value) }

    /** Folder of the user's files that picked recipe images are uploaded to. */
    var imageUploadFolder: String
        get() = sharedPreferences.getString(KEY_IMAGE_FOLDER, DEFAULT_IMAGE_FOLDER)!!
        set(value) = sharedPreferences.edit { putString(KEY_IMAGE_FOLDER, value) }

    /**
     * Each access builds a new cold flow with its own listener, registered when collection starts
     * and removed when it ends.
     */
    val accountFlow: Flow<Account?> get() = watch { account }
    val isManualThemeEnabledFlow: Flow<Boolean> get() = watch { isManualThemeEnabled }
    val isManualDarkModeEnabledFlow: Flow<Boolean> get() = watch { isManualDarkModeEnabled }
    val isColorContrastEnabledFlow: Flow<Boolean> get() = watch { isColorContrastEnabled }
    val defaultRecipeFilterCategoryFlow: Flow<String?> get() = watch { defaultRecipeFilterCategory }
    val defaultRecipeFilterKeywordFlow: Flow<String?> get() = watch { defaultRecipeFilterKeyword }

    /** Removes every setting, the account included. */
    fun clear() = sharedPreferences.edit { clear() }

    /** The current value, then each changed value after a write. */
    private fun <T> watch(read: () -> T): Flow<T> = callbackFlow {
        // The listener ignores which key changed and reads the value again. Saving an account
        // fires it once per key, four times; every read returns the same Account, and
        // distinctUntilChanged lets only the first through.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(read()) }
        // Registered before the first read, so a write that lands between the two is still
        // reported.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // Emits the current value at once, so collectors never wait for a change.
        trySend(read())
        // Unregisters when collection ends, so the flow leaves no listener behind.
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    private companion object {
        const val KEY_SERVER_URL = "server_url"
        const val KEY_LOGIN_NAME = "login_name"
        const val KEY_APP_PASSWORD = "app_password"
        const val KEY_ALLOW_SELF_SIGNED = "allow_self_signed_certificates"
        const val KEY_MANUAL_THEME = "manual_theme"
        const val KEY_MANUAL_DARK_MODE = "manual_dark_mode"
        const val KEY_COLOR_CONTRAST = "color_contrast"
        const val KEY_FILTER_CATEGORY = "default_recipe_filter_category"
        const val KEY_FILTER_KEYWORD = "default_recipe_filter_keyword"
        const val KEY_IMAGE_FOLDER = "image_upload_folder"
        // Returned when no folder was stored; this non-null default is what the imageUploadFolder
        // getter's !! relies on.
        const val DEFAULT_IMAGE_FOLDER = "/Recipes/images"
    }
}
