/*
 * Shows the form for signing in with a server URL, a username and a password, and connects it to
 * ManualLoginViewModel. The scoped overload collects the view model's state and its one-shot
 * navigation events, then hands plain values and callbacks to the stateless overload, which only
 * lays out the fields. Every edit goes back through the view model, which also clears any shown
 * error. A successful sign-in leaves this screen and removes the start screen and everything above
 * it from the back stack.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.manual

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.StartScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.auth.presentation.login.LoginScreenPasswordLabel
import de.caldetia.nextcloudcookbook.auth.presentation.login.LoginScreenUrlLabel
import de.caldetia.nextcloudcookbook.auth.presentation.login.LoginScreenUrlPlaceholder
import de.caldetia.nextcloudcookbook.core.util.UiText

/** [url] and [allowSelfSignedCertificates] reach the view model as navigation arguments. */
@Composable
fun AnimatedVisibilityScope.ManualLoginScreen(
    navigator: DestinationsNavigator,
    url: String,
    allowSelfSignedCertificates: Boolean,
    viewModel: ManualLoginViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection reads state only while the screen is at least started, so the
    // fields always show the view model's latest copy once it is visible.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on the view model, so recompositions do not restart the collector; it is cancelled
    // when the screen leaves composition.
    LaunchedEffect(viewModel) {
        // Each emitted direction is consumed once, because the view model sends it through a
        // channel rather than holding it in state.
        viewModel.navigation.collect {
            // Popping up to StartScreenDestination inclusively removes the start screen and this
            // screen, so pressing back on the next screen does not reopen the login flow.
            navigator.navigate(it) { popUpTo(StartScreenDestination) { inclusive = true } }
        }
    }
    // Delegates to the stateless overload below, which takes no view model and only renders the
    // values and callbacks it is given.
    ManualLoginScreen(
        serverUrl = state.serverUrl,
        username = state.username,
        password = state.password,
        onServerChange = viewModel::onServerChange,
        onUsernameChange = viewModel::onUsernameChange,
        onSubmit = viewModel::onSubmit,
        onPasswordChange = viewModel::onPasswordChange,
        error = state.error,
        isLoading = state.isLoading,
        onBackClick = { navigator.popBackStack() },
    )
}

/**
 * Stateless form: edits, submit and back are reported only through the callbacks. With the default
 * onPasswordChange, typing in the password field changes nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ManualLoginScreen(
    serverUrl: String,
    username: String,
    password: String,
    onServerChange: (String) -> Unit,
    onUsernameChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onPasswordChange: (String) -> Unit = {},
    error: UiText? = null,
    isLoading: Boolean = false,
    onBackClick: () -> Unit = {},
) {
    // The top bar's back button calls onBackClick, which the scoped overload maps to popping the
    // back stack.
    Scaffold(
        topBar = {
            TopAppBar(
                title = ManualLoginScreenLambdas.textLambda,
                navigationIcon = { IconButton(onBackClick, content = ManualLoginScreenLambdas.backIconLambda) },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ManualLoginScreenLambdas.headerLambda()
            // The URL starts filled from the start screen's navigation argument and can still be
            // edited here.
            OutlinedTextField(
                value = serverUrl,
                onValueChange = onServerChange,
                modifier = Modifier.fillMaxWidth(),
                label = { LoginScreenUrlLabel() },
                placeholder = { LoginScreenUrlPlaceholder() },
                singleLine = true,
            )
            OutlinedTextField(
                value = username,
                onValueChange = onUsernameChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.profile_username)) },
                singleLine = true,
            )
            // PasswordVisualTransformation masks only what is shown; the value passed to
            // onPasswordChange stays plain text.
            OutlinedTextField(
                value = password,
                onValueChange = onPasswordChange,
                modifier = Modifier.fillMaxWidth(),
                label = { LoginScreenPasswordLabel() },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
            )
            // Shown only while the view model holds an error; any field edit clears it.
            error?.let { Text(it.asString(), color = MaterialTheme.colorScheme.error) }
            // The progress bar appears between the error and the button while a sign-in request
            // runs.
            if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            // Disabled while loading, so a second tap cannot start another request; onSubmit also
            // returns early in that case.
            Button(onSubmit, Modifier.fillMaxWidth(), enabled = !isLoading, content = ManualLoginScreenLambdas.buttonLabelLambda)
        }
    }
}
