/*
 * Renders SettingsScreenContent in a top- and start-aligned Column, so the screen can be drawn
 * without navigation or other handlers.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal object SettingsScreenContentPreview {
    @Composable
    fun content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each click callback is an empty lambda, so taps here do nothing.
            SettingsScreenContent(
                onAppVersionClick = {},
                onLanguageClick = {},
                onLicensesClick = {},
            )
        }
    }
}
