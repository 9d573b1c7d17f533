/*
 * Renders the settings_app_version string, formatted with a version name and code passed in as
 * literals. The info screen shows it under the general label.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

internal object SettingsAppVersionText {
    @Composable
    fun content() {
        // Formatted with the app's version name and version code
        Text(
            text = stringResource(id = R.string.settings_app_version, "0.31.0", 65),
        )
    }
}
