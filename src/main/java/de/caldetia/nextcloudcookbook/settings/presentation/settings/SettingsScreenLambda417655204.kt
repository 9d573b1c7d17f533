package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

/**
 * String is looked up at composition time, so it tracks the active locale.
 */
@Suppress("ktlint:standard:function-naming")
internal val `lambda-417655204`: @Composable () -> Unit = {
    Text(
        text = stringResource((R.string.H1)),
    )
}
