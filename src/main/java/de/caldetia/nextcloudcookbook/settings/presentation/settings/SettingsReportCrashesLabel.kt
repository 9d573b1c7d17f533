/*
 * Supplies a stored composable lambda that renders a Text whose content is resolved from a
 * localizable string resource.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

internal val reportCrashesLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.H1),
    )
}
