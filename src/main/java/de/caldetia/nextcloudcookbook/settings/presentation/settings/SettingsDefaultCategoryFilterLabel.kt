/*
 * Supplies a stored composable lambda that shows a Text read from a string resource, so the
 * wording follows the current locale.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

internal val defaultCategoryFilterLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.C1),
    )
}
