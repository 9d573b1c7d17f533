package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

/**
 * Resolved through stringResource during composition, so it updates when the locale changes.
 */
@Suppress("ktlint:standard:function-naming")
internal val `lambda-245583673`: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.C1),
    )
}
