/*
 * Draws the filled logout icon from the auto-mirrored Material set, so it flips in right-to-left
 * layouts; the null content description marks it decorative.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object SettingsLogoutIconSlot {
    @Composable
    fun drawLogoutIcon() {
        Icon(imageVector = Icons.AutoMirrored.Filled.Logout, contentDescription = null)
    }
}
