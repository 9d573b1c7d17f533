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
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsTextSlot1
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsTextSlot12
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsTextSlot2
import de.caldetia.nextcloudcookbook.settings.presentation.settings.`lambda-637866213`
import de.caldetia.nextcloudcookbook.settings.presentation.settings.appVersion

/** The app's name, version and application id. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.InfoScreen(navigator: DestinationsNavigator) {
    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { SettingsTextSlot12.content() },
                navigationIcon = { IconButton(onClick = { navigator.popBackStack() }, content = `lambda-637866213`) },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SettingsAboutIcon.drawIcon()
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
            SettingsTextSlot1.content()
            SettingsTextSlot2.content()
            Text(context.appVersion())
            Text(context.packageName)
        }
    }
}
