/*
 * Renders the settings_licenses string; the libraries screen uses it as its top bar title.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

internal object SettingsLicensesText {
    @Composable
    fun content() {
        // Resolves the licenses label from resources, so it follows the device language.
        Text(
            text = stringResource(id = R.string.settings_licenses),
        )
    }
}
