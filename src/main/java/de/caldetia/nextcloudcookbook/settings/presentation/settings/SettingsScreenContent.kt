/*
 * Composes SettingsScreen with fixed inputs, so it can be shown without real state: dark mode off,
 * manual dark mode on and a literal application id. Each callback passed in is a reference to a
 * private function of this object that does nothing. Toggles and clicks therefore never change the
 * values handed to SettingsScreen, and every later recomposition passes the same arguments. The
 * arguments are named, so their order here does not have to follow the parameter order of
 * SettingsScreen.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.runtime.Composable

object SettingsScreenContent {
    // Renders the settings screen with fixed values and no-op callbacks.
    @Composable
    fun renderSettingsScreen() {
        SettingsScreen(
            isDarkModeEnabled = false,
            onManualThemeSwitchChange = ::onManualThemeSwitchChange,
            isManualDarkModeEnabled = true,
            onColorContrastSwitchChange = ::onColorContrastSwitchChange,
            applicationId = ".de.example.nextcloudcookbook",
            onLogoutClick = ::onLogoutClick,
            onReportCrashesClick = ::onReportCrashesClick,
            onTranslateClick = ::onTranslateClick,
            onReportBugClick = ::onReportBugClick,
            onSetDefaultRecipeImageClick = ::onSetDefaultRecipeImageClick,
            onSetDefaultRecipeFilterCategoryClick = ::onSetDefaultRecipeFilterCategoryClick,
            onSetDefaultRecipeFilterKeywordClick = ::onSetDefaultRecipeFilterKeywordClick,
            onBuildVersionClick = ::onBuildVersionClick,
            onThemePickerClick = ::onThemePickerClick,
            onColorContrastClick = ::onColorContrastClick,
            onLanguagePickerClick = ::onLanguagePickerClick,
        )
    }

    /**
     * The Boolean parameters match the switch callback shape that SettingsScreen expects, and the
     * passed value is ignored.
     */
    private fun onManualThemeSwitchChange(value: Boolean) {}
    private fun onColorContrastSwitchChange(value: Boolean) {}
    private fun onLogoutClick() {}
    private fun onReportCrashesClick() {}
    private fun onTranslateClick() {}
    private fun onReportBugClick() {}
    private fun onSetDefaultRecipeImageClick() {}
    private fun onSetDefaultRecipeFilterCategoryClick() {}
    private fun onSetDefaultRecipeFilterKeywordClick() {}
    private fun onBuildVersionClick() {}
    private fun onThemePickerClick() {}
    private fun onColorContrastClick() {}
    private fun onLanguagePickerClick() {}
}
