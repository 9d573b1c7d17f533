/*
 * Draws the about icon from a drawable resource; the null content description marks it as
 * decorative for accessibility services.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.caldetia.nextcloudcookbook.R

object SettingsAboutIcon {
    @Composable
    fun drawIcon() {
        Icon(painter = painterResource(R.drawable.ic_about), contentDescription = null)
    }
}
