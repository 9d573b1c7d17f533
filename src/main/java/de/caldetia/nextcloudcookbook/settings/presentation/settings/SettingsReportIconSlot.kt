/*
 * Draws the outlined report icon from the Material icon set; the null content description marks it
 * as decorative for accessibility services.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Report
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object SettingsReportIconSlot {
    @Composable
    fun drawReportIcon() {
        Icon(imageVector = Icons.Outlined.Report, contentDescription = null)
    }
}
