/*
 * Supplies a stored composable lambda that renders a Text whose string is looked up in resources
 * against the current configuration.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

internal val defaultKeywordFilterLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.A1),
    )
}
