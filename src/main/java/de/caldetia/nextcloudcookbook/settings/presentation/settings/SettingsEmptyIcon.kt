/*
 * Supplies a stored composable lambda that draws nothing but fills a 24 dp square, the size
 * Material3 gives an Icon by default.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val emptyIcon: @Composable () -> Unit = {
    Spacer(Modifier.size(24.dp))
}
