/*
 * Draws the filled Gavel icon from the Material set at Icon's default size, tinted with the
 * current content colour.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object SettingsLicensesIcon {
    @Composable
    fun content() {
        // A null contentDescription marks the gavel icon as decorative, so screen readers ignore
        // it.
        Icon(
            imageVector = Icons.Filled.Gavel,
            contentDescription = null,
        )
    }
}
