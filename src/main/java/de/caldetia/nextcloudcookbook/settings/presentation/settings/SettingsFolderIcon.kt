/*
 * Draws the outlined Folder icon from the Material set at Icon's default 24 dp size, tinted with
 * the current content colour.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object SettingsFolderIcon {
    @Composable
    fun content() {
        // A null contentDescription marks the folder icon as decorative, so accessibility services
        // skip it.
        Icon(
            imageVector = Icons.Outlined.Folder,
            contentDescription = null,
        )
    }
}
