/*
 * Shows the browser login step: a hint, an optional error, a progress bar while loading and a
 * continue button. The stateful overload connects BrowserLoginViewModel to the stateless one,
 * collects its state, and turns its one-time events into a browser launch and a navigation. The
 * stateless overload only draws what it is given, so it can be shown without a view model.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.browser

import android.content.Intent
import android.net.Uri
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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.StartScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.core.util.UiText
import kotlinx.coroutines.launch

/** [url] and [allowSelfSignedCertificates] reach the view model as navigation arguments. */
@Composable
fun AnimatedVisibilityScope.BrowserLoginScreen(
    navigator: DestinationsNavigator,
    url: String,
    allowSelfSignedCertificates: Boolean,
    viewModel: BrowserLoginViewModel = hiltViewModel(),
) {
    // Collection pauses while the screen is below the started state, and the latest state shows
    // once it returns.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on the view model, so the collectors start once for that instance instead of
    // restarting on each recomposition.
    LaunchedEffect(viewModel) {
        // Runs in a child coroutine because collecting a channel flow that is never closed never
        // returns; inline, the navigation collector below would never start.
        launch { viewModel.openUrl.collect { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }
        viewModel.navigation.collect {
            // Removes StartScreenDestination and everything above it from the back stack, so going
            // back from the new screen cannot return to the login steps.
            navigator.navigate(it) { popUpTo(StartScreenDestination) { inclusive = true } }
        }
    }
    BrowserLoginScreen(
        onContinueClick = viewModel::onContinueClick,
        isLoading = state.isLoading,
        error = state.error,
        onBackClick = { navigator.popBackStack() },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrowserLoginScreen(
    onContinueClick: () -> Unit,
    isLoading: Boolean = false,
    error: UiText? = null,
    onBackClick: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = BrowserLoginScreenLambdas.textLambda,
                navigationIcon = { IconButton(onBackClick, content = BrowserLoginScreenLambdas.backIconLambda) },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.auth_ui_browser_login_hint))
            // A null error draws nothing; asString resolves the UiText during composition.
            error?.let { Text(it.asString(), color = MaterialTheme.colorScheme.error) }
            // The button stays enabled while loading, and a second press cancels the running login
            // in the view model and starts a new one.
            if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            Button(onContinueClick, Modifier.fillMaxWidth(), content = BrowserLoginScreenLambdas.buttonTextLambda)
        }
    }
}
