/*
 * Draws the outlined translate icon from the Material icon set; the null content description marks
 * it as decorative for accessibility.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Translate
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object SettingsTranslateIconSlot {
    @Composable
    fun drawTranslateIcon() {
        Icon(imageVector = Icons.Outlined.Translate, contentDescription = null)
    }
}
