package de.caldetia.nextcloudcookbook.recipe.presentation.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

/**
 * Composable lambdas of the full screen image viewer, held once so that their references stay stable.
 */
object ComposableSingletonsFullScreenImageViewer {
  /**
   * Color.Unspecified applies no tint, so the arrow keeps its own vector colors instead of the
   * surrounding content color.
   */
  val backIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(id
          = R.string.back), tint = Color.Unspecified
    )
  }

  /**
   * Fills a required content slot with nothing.
   */
  val emptyContent: @Composable () -> Unit = {
  }
}
