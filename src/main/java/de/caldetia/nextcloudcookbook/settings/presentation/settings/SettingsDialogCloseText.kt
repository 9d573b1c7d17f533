/*
 * Shows the settings_screen_label_360 string as text. Callers can call content() directly or pass
 * the stored instance lambda as a slot.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

internal object SettingsDialogCloseText {
    /**
     * The lambda only forwards to content(), so calling either one renders the same label.
     */
    val instance: @Composable () -> Unit = { content() }

    @Composable
    fun content() {
        Text(text = stringResource(R.string.settings_screen_label_360))
    }
}
