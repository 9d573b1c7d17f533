/*
 * Shows the settings_screen_label_476 string as text, either through content() or through
 * instance, a stored lambda that can be passed straight into a composable slot.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

internal object SettingsDarkThemeText {
    val instance: @Composable () -> Unit = { content() }

    @Composable
    fun content() {
        // The label is looked up during composition, so it follows the current locale and
        // configuration.
        Text(text = stringResource(R.string.settings_screen_label_476))
    }
}
