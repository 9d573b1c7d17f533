/*
 * Draws nothing but takes the same space as a default-size Material Icon, so it can fill an icon's
 * place and keep the content after it aligned.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SettingsIconSpacer {
    @Composable
    fun content() {
        // Modifier.size sets both width and height, so this is a fixed 24 dp square gap.
        Spacer(modifier = Modifier.size(24.dp))
    }
}
