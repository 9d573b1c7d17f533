/*
 * Holds a user-facing text without a Context, so view models can build it. It is turned into a
 * string later, with a Context outside composition or through stringResource inside it, and args
 * fill the format placeholders.
 */
package de.caldetia.nextcloudcookbook.core.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A text for the user: a string resource, or a plain string such as a server's message. */
sealed interface UiText {
    data class DynamicString(val value: String) : UiText

    class StringResource(@StringRes val id: Int, vararg val args: Any) : UiText

    fun asString(context: Context): String = when (this) {
        is DynamicString -> value
        is StringResource -> context.getString(id, *args)
    }

    @Composable
    fun asString(): String = when (this) {
        is DynamicString -> value
        is StringResource -> stringResource(id, *args)
    }
}
