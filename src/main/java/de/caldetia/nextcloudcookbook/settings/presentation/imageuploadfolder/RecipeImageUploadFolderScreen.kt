/*
 * Shows a form for editing the image upload folder. The text field is bound to the view model's
 * state and sends each keystroke back to it. Save hands validation and storage to the view model,
 * and the screen leaves only when the view model signals success through saved. Cancel and the top
 * bar's back button leave without saving.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.imageuploadfolder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.caldetia.nextcloudcookbook.settings.presentation.imageuploadfolder.ComposableSingletonsRecipeImageUploadFolderScreen as Slots

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.RecipeImageUploadFolderScreen(navigator: DestinationsNavigator) {
    val viewModel: RecipeImageUploadFolderViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on the view model, so one collector runs for this screen's lifetime. Each saved event
    // pops once, and an event sent before collection starts waits in the channel.
    LaunchedEffect(viewModel) { viewModel.saved.collect { navigator.popBackStack() } }
    Scaffold(
        topBar = {
            TopAppBar(
                title = Slots.title,
                navigationIcon = { IconButton(onClick = { navigator.popBackStack() }, content = Slots.backIcon) },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Slots.description()
            // A validation error shows as supporting text with error colouring. The next keystroke
            // replaces the state with one that has no error, so the message disappears while
            // typing.
            OutlinedTextField(
                value = state.folder,
                onValueChange = viewModel::onFolderChange,
                modifier = Modifier.fillMaxWidth(),
                label = Slots.folderLabel,
                supportingText = state.error?.let { error -> { Text(error.asString()) } },
                isError = state.error != null,
                singleLine = true,
            )
            // Align.End puts the cancel and save buttons at the column's trailing edge.
            Row(modifier = Modifier.align(Alignment.End), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { navigator.popBackStack() }, content = Slots.cancelButtonText)
                Button(onClick = viewModel::save, content = Slots.saveButtonText)
            }
        }
    }
}
