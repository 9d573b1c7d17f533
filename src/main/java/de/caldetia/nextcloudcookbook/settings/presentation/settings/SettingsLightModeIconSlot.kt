/*
 * Draws the outlined light mode icon from the Material icon set; the null content description
 * marks it as decorative for accessibility.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LightMode
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object SettingsLightModeIconSlot {
    @Composable
    fun drawLightModeIcon() {
        Icon(imageVector = Icons.Outlined.LightMode, contentDescription = null)
    }
}
