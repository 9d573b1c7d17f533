/*
 * Shows a single image in a full-screen dialog. A black box holds the image scaled to fit, and a
 * transparent top bar with only a back button floats over it. Both system dismissal and the button
 * call onDismiss, so the caller owns the visibility flag and must clear it there.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage

/** The recipe's image over the whole screen; back closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullScreenImageViewer(imageUrl: String, contentDescription: String?, onDismiss: () -> Unit) {
    // With usePlatformDefaultWidth off, the dialog can fill the full screen width instead of the
    // platform's narrower default.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            // Fit keeps the whole image visible and letterboxed on black, unlike the cropped
            // header on the detail screen.
            AsyncImage(
                model = imageUrl,
                contentDescription = contentDescription,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize(),
            )
            // The bar is drawn after the image so it sits on top, and its transparent container
            // leaves the image visible behind the button.
            TopAppBar(
                title = ComposableSingletonsFullScreenImageViewer.emptyContent,
                navigationIcon = { IconButton(onClick = onDismiss, content = ComposableSingletonsFullScreenImageViewer.backIcon) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
            )
        }
    }
}
