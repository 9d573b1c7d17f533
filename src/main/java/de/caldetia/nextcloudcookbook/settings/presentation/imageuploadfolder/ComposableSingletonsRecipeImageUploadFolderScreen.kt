/*
 * Holds ready-made composable lambdas for the image upload folder screen, each reading its text
 * from a string resource when composed. Keeping them as fields of one object lets callers pass the
 * same lambda instances rather than building new ones.
 */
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

internal object ComposableSingletonsRecipeImageUploadFolderScreen {
    internal val folderLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.O1))
    }

    internal val description: @Composable () -> Unit = {
        Text(stringResource(R.string.Q1))
    }

    /**
     * The RowScope receiver lets this lambda, like saveButtonText, fill slots that expect row
     * content, such as Material3 button content.
     */
    internal val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.v))
    }

    internal val saveButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.R1))
    }

    /**
     * Uses the same resource as folderLabel but keeps it to one line, ending with an ellipsis when
     * too long.
     */
    internal val title: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.O1),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * The AutoMirrored arrow flips in right-to-left layouts, and the content description gives
     * accessibility services a label.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription =
                stringResource(R.string.f),
        )
    }
}
