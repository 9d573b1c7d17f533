/*
 * Shows the localized translate label as Material 3 text, read from string resources each time it
 * is composed.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

object SettingsTranslateText {
    @Composable
    fun drawText() {
        Text(stringResource(R.string.settings_translate))
    }
}
