/*
 * Supplies a stored composable lambda that shows a Text whose wording is taken from a localizable
 * string resource.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

internal val themePickerLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.W1),
    )
}
