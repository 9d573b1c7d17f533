/*
 * Builds the settings screen: the outer SettingsScreen gets SettingsViewModel through Hilt, turns
 * its state into the arguments of the stateless SettingsScreen list, and maps each row's tap to a
 * view-model call, a navigation or a started system activity. One-off effects from the view model
 * become snackbars, or the move to the start screen after logout. The theme picker's open flag
 * lives in the composable, while the filter picker is shown whenever the view model's state holds
 * one. SettingsItem, Heading, PickerDialog and PickerOption give every row, section title and
 * dialog the same shape.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.pm.PackageInfoCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.InfoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.LibrariesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecipeImageUploadFolderScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.generated.destinations.StartScreenDestination
import com.ramcosta.composedestinations.generated.navgraphs.MainNavGraph
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsViewModel.Effect
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsViewModel.Filter

/**
 * The stateful entry point: it reads the view model and context, renders the list inside a
 * Scaffold, and draws the pickers above it when they are open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.SettingsScreen(navigator: DestinationsNavigator) {
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so the same instance
    // survives recomposition and configuration change.
    val viewModel: SettingsViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED; the newest state shows on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Remembered, so the same host keeps its snackbar queue across recompositions.
    val snackbar = remember { SnackbarHostState() }
    // rememberSaveable keeps the theme dialog open across configuration change; the filter picker
    // needs no such flag because it lives in the view model's state.
    var isThemePickerOpen by rememberSaveable { mutableStateOf(false) }
    // Keyed on the view model, so collection starts once and restarts only if the instance
    // changes. showSnackbar suspends until the snackbar is gone, so later effects wait in the
    // channel's buffer meanwhile.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is Effect.Message -> snackbar.showSnackbar(effect.text.asString(context))
                // Popping MainNavGraph inclusively removes its entries from the back stack, so
                // back cannot return into them after logout.
                Effect.LoggedOut -> navigator.navigate(StartScreenDestination) {
                    popUpTo(MainNavGraph) { inclusive = true }
                }
            }
        }
    }
    // Any exception from startActivity, such as no activity handling the intent, is caught and
    // dropped, so the tap then does nothing.
    fun open(intent: Intent) = runCatching { context.startActivity(intent) }
    // url is a string resource id whose text is the address; the translate row, for example, opens
    // settings_url_translate in whatever handles ACTION_VIEW.
    fun openUrl(@StringRes url: Int) = open(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(url))))
    Scaffold(
        topBar = {
            TopAppBar(
                title = { SettingsTitleText.content() },
                navigationIcon = { IconButton(onClick = { navigator.popBackStack() }, content = backIcon) },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        SettingsScreen(
            isDarkModeEnabled = state.isManualThemeEnabled,
            onManualThemeSwitchChange = viewModel::onManualThemeChange,
            isManualDarkModeEnabled = state.isManualDarkModeEnabled,
            onColorContrastSwitchChange = viewModel::onColorContrastChange,
            applicationId = context.packageName,
            onLogoutClick = viewModel::logout,
            onReportCrashesClick = {
                val address = Uri.parse("mailto:" + context.getString(R.string.settings_crash_report_address))
                open(Intent(Intent.ACTION_SENDTO, address).putExtra(Intent.EXTRA_SUBJECT, "${context.packageName} ${context.appVersion()}"))
            },
            onTranslateClick = { openUrl(R.string.settings_url_translate) },
            onReportBugClick = { openUrl(R.string.settings_url_report_bug) },
            onSetDefaultRecipeImageClick = { navigator.navigate(RecipeImageUploadFolderScreenDestination) },
            onSetDefaultRecipeFilterCategoryClick = { viewModel.openFilterPicker(Filter.CATEGORY) },
            onSetDefaultRecipeFilterKeywordClick = { viewModel.openFilterPicker(Filter.KEYWORD) },
            onBuildVersionClick = { navigator.navigate(InfoScreenDestination) },
            onThemePickerClick = { isThemePickerOpen = true },
            onColorContrastClick = { viewModel.onColorContrastChange(!state.isColorContrastEnabled) },
            onLanguagePickerClick = {
                open(
                    if (Build.VERSION.SDK_INT >= 33) {
                        // From API 33 the system has a per-app language page, and the package URI
                        // opens it for this app.
                        Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    } else {
                        // Below API 33 only the device-wide language settings exist.
                        Intent(Settings.ACTION_LOCALE_SETTINGS)
                    }
                )
            },
            isColorContrastEnabled = state.isColorContrastEnabled,
            defaultRecipeFilterCategory = state.defaultRecipeFilterCategory,
            defaultRecipeFilterKeyword = state.defaultRecipeFilterKeyword,
            onSourceCodeClick = { openUrl(R.string.settings_url_source_code) },
            onLicensesClick = { navigator.navigate(LibrariesScreenDestination) },
            modifier = Modifier.padding(padding),
        )
    }
    // Shown on top of the Scaffold while the local flag is set; dismissing only clears the flag
    // and saves nothing.
    if (isThemePickerOpen) {
        PickerDialog(title = themePickerLabel, onDismiss = { isThemePickerOpen = false }) {
            // Two rows, light first, then dark; the Boolean is passed on unchanged as the
            // dark-mode choice.
            items(listOf(false, true)) { dark ->
                PickerOption(if (dark) SettingsDarkThemeText.instance else SettingsLightThemeText.instance) {
                    // Saving comes before closing, so when the dialog leaves, the state already
                    // shows the new theme.
                    viewModel.onManualDarkModeChange(dark)
                    isThemePickerOpen = false
                }
            }
        }
    }
    // Shown while the view model holds a picker; its filter chooses the title, and dismissing
    // drops the picker without saving.
    state.filterPicker?.let { picker ->
        PickerDialog(
            title = if (picker.filter == Filter.CATEGORY) defaultCategoryFilterLabel else defaultKeywordFilterLabel,
            onDismiss = viewModel::closeFilterPicker,
        ) {
            // The first row clears the default by picking null; each server name follows as its
            // own row.
            item { PickerOption(noFilterLabel) { viewModel.onFilterPicked(null) } }
            items(picker.options) { name -> PickerOption({ Text(name) }) { viewModel.onFilterPicked(name) } }
        }
    }
}

/** The settings list; the current filters and contrast come after the 16 values the preview gives. */
@Composable
fun SettingsScreen(
    isDarkModeEnabled: Boolean,
    onManualThemeSwitchChange: (Boolean) -> Unit,
    isManualDarkModeEnabled: Boolean,
    onColorContrastSwitchChange: (Boolean) -> Unit,
    applicationId: String,
    onLogoutClick: () -> Unit,
    onReportCrashesClick: () -> Unit,
    onTranslateClick: () -> Unit,
    onReportBugClick: () -> Unit,
    onSetDefaultRecipeImageClick: () -> Unit,
    onSetDefaultRecipeFilterCategoryClick: () -> Unit,
    onSetDefaultRecipeFilterKeywordClick: () -> Unit,
    onBuildVersionClick: () -> Unit,
    onThemePickerClick: () -> Unit,
    onColorContrastClick: () -> Unit,
    onLanguagePickerClick: () -> Unit,
    isColorContrastEnabled: Boolean = false,
    defaultRecipeFilterCategory: String? = null,
    defaultRecipeFilterKeyword: String? = null,
    onSourceCodeClick: () -> Unit = {},
    onLicensesClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // A scrolling Column composes every row at once; the rows stay few enough that no lazy list is
    // used.
    Column(modifier.verticalScroll(rememberScrollState())) {
        Heading { SettingsGeneralText.drawText() }
        SettingsItem({ SettingsFolderIcon.content() }, { SettingsFolderText.content() }, onSetDefaultRecipeImageClick)
        // The supporting line shows the stored default, or the no-filter label when it is null.
        SettingsItem(defaultCategoryFilterIcon, defaultCategoryFilterLabel, onSetDefaultRecipeFilterCategoryClick, supporting = {
            if (defaultRecipeFilterCategory != null) Text(defaultRecipeFilterCategory) else noFilterLabel()
        })
        SettingsItem(defaultKeywordFilterIcon, defaultKeywordFilterLabel, onSetDefaultRecipeFilterKeywordClick, supporting = {
            if (defaultRecipeFilterKeyword != null) Text(defaultRecipeFilterKeyword) else noFilterLabel()
        })
        Heading { SettingsAppearanceText.drawText() }
        // Tapping the row flips the switch by passing the negated current value, while the switch
        // itself passes its new value straight on.
        SettingsItem(manualThemeIcon, manualThemeLabel, { onManualThemeSwitchChange(!isDarkModeEnabled) }, trailing = {
            Switch(checked = isDarkModeEnabled, onCheckedChange = onManualThemeSwitchChange)
        })
        // This row reacts to taps only while the manual theme switch is on; its supporting text
        // names the stored dark or light choice.
        SettingsItem(
            icon = { SettingsLightModeIconSlot.drawLightModeIcon() },
            label = themePickerLabel,
            onClick = onThemePickerClick,
            supporting = if (isManualDarkModeEnabled) SettingsDarkThemeText.instance else SettingsLightThemeText.instance,
            enabled = isDarkModeEnabled,
        )
        // The row's tap and the switch end in the same view-model setter: the row passes the
        // negated state, the switch its new value.
        SettingsItem(emptyIcon, colorContrastLabel, onColorContrastClick, trailing = {
            Switch(checked = isColorContrastEnabled, onCheckedChange = onColorContrastSwitchChange)
        })
        Heading { SettingsAboutText.drawText() }
        SettingsItem({ SettingsTranslateIconSlot.drawTranslateIcon() }, { SettingsTranslateText.drawText() }, onTranslateClick)
        SettingsItem(reportBugIcon, { SettingsReportText.drawText() }, onReportBugClick)
        SettingsItem({ SettingsReportIconSlot.drawReportIcon() }, reportCrashesLabel, onReportCrashesClick)
        SettingsItem({ SettingsSourceCodeIcon.content() }, { SettingsSourceCodeText.content() }, onSourceCodeClick)
        // App version, language and licences rows come from SettingsScreenContent, between source
        // code and logout.
        SettingsScreenContent(onAppVersionClick = onBuildVersionClick, onLanguageClick = onLanguagePickerClick, onLicensesClick = onLicensesClick)
        SettingsItem({ SettingsLogoutIconSlot.drawLogoutIcon() }, logoutLabel, onLogoutClick)
        // The package name is printed as plain text at the very end, below logout.
        Text(applicationId, Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
    }
}

/** The rows of the app's version (from the package manager), its language and the licences. */
@Composable
fun SettingsScreenContent(onAppVersionClick: () -> Unit, onLanguageClick: () -> Unit, onLicensesClick: () -> Unit) {
    // Read from the package manager on every composition of these rows.
    val version = LocalContext.current.appVersion()
    SettingsItem({ SettingsIconSpacer.content() }, { SettingsAppVersionText.content() }, onAppVersionClick, supporting = { Text(version) })
    SettingsItem(emptyIcon, { SettingsLanguageText.drawText() }, onLanguageClick)
    SettingsItem({ SettingsLicensesIcon.content() }, { SettingsLicensesText.content() }, onLicensesClick)
}

/** The version name and code of this app. */
internal fun Context.appVersion(): String {
    // Flags 0 fetch only the basic package info. versionName can be null, so a name "1.2" with
    // code 42 gives "1.2 (42)", and a missing name gives " (42)"; getLongVersionCode returns the
    // full long code on every API level.
    val info = packageManager.getPackageInfo(packageName, 0)
    return "${info.versionName.orEmpty()} (${PackageInfoCompat.getLongVersionCode(info)})"
}

/**
 * One settings row: the whole ListItem takes the tap, and enabled false only stops the tap, it
 * does not change how the row looks.
 */
@Composable
private fun SettingsItem(
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit,
    onClick: () -> Unit,
    supporting: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
) = ListItem(
    headlineContent = label,
    modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
    supportingContent = supporting,
    leadingContent = icon,
    trailingContent = trailing,
)

/**
 * Titles a section: indented 16dp from the start and top, in titleSmall, with primary as the
 * content colour so the text is tinted.
 */
@Composable
private fun Heading(text: @Composable () -> Unit) = Column(Modifier.padding(start = 16.dp, top = 16.dp)) {
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primary) {
        ProvideTextStyle(MaterialTheme.typography.titleSmall, text)
    }
}

/**
 * Both the close button and a dismiss request call onDismiss; the options go in a LazyColumn, so a
 * long list of server names scrolls inside the dialog.
 */
@Composable
private fun PickerDialog(
    title: @Composable () -> Unit,
    onDismiss: () -> Unit,
    options: LazyListScope.() -> Unit,
) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss) { SettingsDialogCloseText.content() } },
    title = title,
    text = { LazyColumn(content = options) },
)

/**
 * A dialog row whose whole area calls onClick.
 */
@Composable
private fun PickerOption(label: @Composable () -> Unit, onClick: () -> Unit) =
    ListItem(headlineContent = label, modifier = Modifier.clickable(onClick = onClick))
