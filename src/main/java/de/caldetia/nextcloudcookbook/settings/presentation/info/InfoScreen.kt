/*
 * Builds the about screen. The top bar has the about title and a back button that pops the
 * navigator. Below it, a column shows the about icon, the app name, the general label, the version
 * label, and then the version and application id as text. Most of these pieces are shared
 * composables from the settings package.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.info

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsAboutIcon
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsAboutTitle
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsAppVersionText
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsGeneralLabel
import de.caldetia.nextcloudcookbook.settings.presentation.settings.appVersion
import de.caldetia.nextcloudcookbook.settings.presentation.settings.backIcon

/** The app's name, version and application id. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.InfoScreen(navigator: DestinationsNavigator) {
    // The context is needed for appVersion() and packageName, which are not string resources.
    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { SettingsAboutTitle.content() },
                navigationIcon = { IconButton(onClick = { navigator.popBackStack() }, content = backIcon) },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SettingsAboutIcon.drawIcon()
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
            SettingsGeneralLabel.content()
            SettingsAppVersionText.content()
            // Shown below SettingsAppVersionText; this line is whatever appVersion() returns for
            // the running context.
            Text(context.appVersion())
            // The package name of the running app, which is its application id.
            Text(context.packageName)
        }
    }
}
