/*
 * Supplies a stored composable lambda that draws the outlined lock vector icon, with a null
 * content description so accessibility services treat it as decorative.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val manualThemeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Lock,
        contentDescription = null,
    )
}
