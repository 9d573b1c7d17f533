/*
 * Models the login web view's states: not yet started, a page URL loaded along with whether server
 * polling is active, authenticated, or an error with a message.
 */
package de.caldetia.nextcloudcookbook.auth.domain.state

import android.net.Uri
import de.caldetia.nextcloudcookbook.core.util.UiText

sealed interface WebViewScreenState {
    object Initial : WebViewScreenState

    data class Loaded(
        val webViewUrl: Uri,
        val pollLoginServerIsActive: Boolean
    ) : WebViewScreenState

    object Authenticated : WebViewScreenState

    data class Error(val uiText: UiText) : WebViewScreenState
}
