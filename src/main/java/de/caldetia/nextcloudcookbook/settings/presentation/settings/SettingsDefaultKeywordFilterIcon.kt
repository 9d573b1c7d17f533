/*
 * Supplies a stored composable lambda that draws an icon from a drawable resource, and with a null
 * content description accessibility services treat it as decorative.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.caldetia.nextcloudcookbook.R

internal val defaultKeywordFilterIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.c),
        contentDescription = null,
    )
}
