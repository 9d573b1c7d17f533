/*
 * Supplies a stored composable lambda that draws an icon from a drawable resource, and its null
 * content description marks it as decorative for accessibility services.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.caldetia.nextcloudcookbook.R

internal val defaultCategoryFilterIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.b),
        contentDescription = null,
    )
}
