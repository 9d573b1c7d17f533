/*
 * Shows the source-code label, read from string resources when it composes, so it follows the
 * current locale.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

internal object SettingsSourceCodeText {
    @Composable
    fun content() {
        Text(
            text = stringResource(id = R.string.settings_source_code),
        )
    }
}
