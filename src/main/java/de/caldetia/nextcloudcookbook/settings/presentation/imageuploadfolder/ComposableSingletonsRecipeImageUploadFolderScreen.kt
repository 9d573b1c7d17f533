package de.caldetia.nextcloudcookbook.settings.presentation.imageuploadfolder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import de.caldetia.nextcloudcookbook.R

/**
 * Each lambda is built once when this object loads, so every caller gets the same instance instead
 * of a new one per composition.
 */
internal object ComposableSingletonsRecipeImageUploadFolderScreen {
    internal val `lambda$-1278574997`: @Composable () -> Unit = {
        Text(stringResource(R.string.O1))
    }

    internal val `lambda$665396908`: @Composable () -> Unit = {
        Text(stringResource(R.string.Q1))
    }

    /**
     * The RowScope receiver means this lambda only fits slots whose content runs inside a Row.
     */
    internal val `lambda$-1487649729`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.v))
    }

    internal val `lambda$1193693516`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.R1))
    }

    /**
     * Long text is cut to one line ending in an ellipsis, not wrapped.
     */
    internal val `lambda$-496213742`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.O1),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * The auto-mirrored arrow flips in right-to-left layouts.
     */
    internal val `lambda$86973554`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription =
                stringResource(R.string.f),
        )
    }
}
