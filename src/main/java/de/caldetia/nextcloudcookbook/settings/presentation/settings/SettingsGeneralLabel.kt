/*
 * Renders the settings_general string; the info screen shows it in its body under the app name.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

internal object SettingsGeneralLabel {
    @Composable
    fun content() {
        // Resolves the general-section heading from resources for the current locale.
        Text(
            text = stringResource(id = R.string.settings_general),
        )
    }
}
