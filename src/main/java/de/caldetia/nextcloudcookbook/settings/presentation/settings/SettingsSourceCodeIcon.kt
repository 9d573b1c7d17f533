/*
 * Draws the filled Code material icon for the source-code settings entry.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Code
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object SettingsSourceCodeIcon {
    @Composable
    fun content() {
        Icon(
            imageVector = Icons.Filled.Code,
            contentDescription = null,
        )
    }
}
