/*
 * Supplies a stored composable lambda that draws a back-arrow icon with a content description read
 * from a string resource.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

internal val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.f),
    )
}
