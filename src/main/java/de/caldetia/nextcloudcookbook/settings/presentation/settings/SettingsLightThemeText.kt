/*
 * Shows the settings_screen_label_348 string as text, either by calling content() or by passing
 * instance as a composable slot.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

internal object SettingsLightThemeText {
    /**
     * Held in a val on a singleton object, so every access returns the same lambda instance.
     */
    val instance: @Composable () -> Unit = { content() }

    @Composable
    fun content() {
        Text(text = stringResource(R.string.settings_screen_label_348))
    }
}
