/*
 * Provides a composable slot that shows the S1 string resource as text.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

internal val manualThemeLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.S1),
    )
}
