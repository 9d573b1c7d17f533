/*
 * Shows the first screen for a signed-out user: a server URL field, a switch for self-signed
 * certificates and two ways to sign in. All values live in StartScreenViewModel. The screen
 * renders its state, passes edits and clicks back, and navigates whenever the view model emits a
 * direction. A URL the view model rejects marks the field as an error with a message beneath it
 * until the next edit.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.start

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.auth.presentation.browser.BrowserLoginScreenLambdas
import de.caldetia.nextcloudcookbook.auth.presentation.login.LoginScreenUrlLabel
import de.caldetia.nextcloudcookbook.auth.presentation.login.LoginScreenUrlPlaceholder

/**
 * The opt-in is required because Material 3 marks TopAppBar as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.StartScreen(
    navigator: DestinationsNavigator,
    viewModel: StartScreenViewModel = hiltViewModel(),
) {
    // Collected with the lifecycle, so state is read only while the screen is at least started.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Unlike the manual login screen, this navigation keeps the start screen on the back stack, so
    // back from a login screen returns here.
    LaunchedEffect(viewModel) { viewModel.navigation.collect { navigator.navigate(it) } }
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.app_name)) }) }) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // isError and supportingText both follow urlError, so the message appears only after a
            // rejected click and disappears on the next URL edit.
            OutlinedTextField(
                value = state.url,
                onValueChange = viewModel::onUrlChange,
                modifier = Modifier.fillMaxWidth(),
                label = { LoginScreenUrlLabel() },
                placeholder = { LoginScreenUrlPlaceholder() },
                isError = state.urlError != null,
                supportingText = state.urlError?.let { { Text(it.asString()) } },
                singleLine = true,
            )
            // The label takes the remaining width through weight, which pushes the switch to the
            // row's end.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.auth_ui_allow_self_signed), Modifier.weight(1f))
                // The switch value goes on to either login screen as a navigation argument.
                Switch(state.allowSelfSignedCertificates, viewModel::onAllowSelfSignedCertificatesChange)
            }
            // Both buttons run the same URL check in the view model and differ only in the
            // destination.
            Button(viewModel::onBrowserLoginClick, Modifier.fillMaxWidth(), content = BrowserLoginScreenLambdas.buttonTextLambda)
            OutlinedButton(viewModel::onManualLoginClick, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.manual_login_label))
            }
        }
    }
}
