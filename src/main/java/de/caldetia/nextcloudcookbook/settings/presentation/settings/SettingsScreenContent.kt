package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.runtime.Composable

object SettingsScreenContent {
    // Renders the settings screen with fixed values and no-op callbacks.
    @Composable
    fun renderSettingsScreen() {
        SettingsScreen(
            isDarkModeEnabled = false,
            onManualThemeSwitchChange = ::onFirstSwitchChanged,
            isManualDarkModeEnabled = true,
            onColorContrastSwitchChange = ::onSecondSwitchChanged,
            applicationId = ".de.example.nextcloudcookbook",
            onLogoutClick = ::onFirstItemClick,
            onReportCrashesClick = ::onSecondItemClick,
            onTranslateClick = ::onThirdItemClick,
            onReportBugClick = ::onFourthItemClick,
            onSetDefaultRecipeImageClick = ::onFifthItemClick,
            onSetDefaultRecipeFilterCategoryClick = ::onSixthItemClick,
            onSetDefaultRecipeFilterKeywordClick = ::onSeventhItemClick,
            onBuildVersionClick = ::onEighthItemClick,
            onThemePickerClick = ::onNinthItemClick,
            onColorContrastClick = ::onTenthItemClick,
            onLanguagePickerClick = ::onEleventhItemClick,
        )
    }

    /**
     * Every handler ignores its argument and returns at once, so no switch or tap here reaches any
     * state.
     */
    private fun onFirstSwitchChanged(value: Boolean) {}
    private fun onSecondSwitchChanged(value: Boolean) {}
    private fun onFirstItemClick() {}
    private fun onSecondItemClick() {}
    private fun onThirdItemClick() {}
    private fun onFourthItemClick() {}
    private fun onFifthItemClick() {}
    private fun onSixthItemClick() {}
    private fun onSeventhItemClick() {}
    private fun onEighthItemClick() {}
    private fun onNinthItemClick() {}
    private fun onTenthItemClick() {}
    private fun onEleventhItemClick() {}
}
