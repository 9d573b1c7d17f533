/*
 * Lets the user enter a web page address and have the server import its recipe. The text field and
 * button feed DownloadRecipeViewModel. A single LaunchedEffect drains the view model's event
 * channel: messages become snackbars, and a save replaces this screen with the new recipe's detail
 * screen. A progress bar and a disabled button mark a running import.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.download

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.DownloadRecipeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecipeDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.recipe.presentation.components.RecipeFormEvent
import kotlinx.coroutines.launch

/** A recipe page's address; the imported recipe opens in place of this screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.DownloadRecipeScreen(navigator: DestinationsNavigator) {
    val viewModel = hiltViewModel<DownloadRecipeViewModel>()
    // Both flows are collected lifecycle-aware, so they stop updating while the screen is below
    // the started state.
    val url by viewModel.url.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    // Remembered so that snackbars already queued survive recomposition.
    val snackbar = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on the view model, so one loop runs per instance. Iterating the channel takes each
    // event exactly once and suspends until the next one arrives.
    LaunchedEffect(viewModel) {
        // Messages are shown in child coroutines because showSnackbar suspends until dismissed.
        // Waiting inline would hold back a following Saved event.
        for (event in viewModel.events) when (event) {
            is RecipeFormEvent.Message -> launch { snackbar.showSnackbar(event.text.asString(context)) }
            is RecipeFormEvent.Saved -> navigator.navigate(RecipeDetailScreenDestination.directionFor(event.id)) {
                // Removing this screen inclusively means that back from the new recipe returns to
                // where the download started, not to the address form.
                popUpTo(DownloadRecipeScreenDestination) { inclusive = true }
            }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.recipe_list_cd_download)) },
                navigationIcon = {
                    IconButton({ navigator.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // ImeAction.Go together with onGo lets the keyboard start the import just as the
                // button does.
                OutlinedTextField(url, viewModel::onUrlChange, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.recipe_download_url)) }, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
                    keyboardActions = KeyboardActions(onGo = { viewModel.onDownload() }))
                // Disabled while importing. The view model also ignores calls while loading, which
                // covers the keyboard path.
                Button(viewModel::onDownload, enabled = !isLoading) { Text(stringResource(R.string.recipe_download_button)) }
            }
        }
    }
}
