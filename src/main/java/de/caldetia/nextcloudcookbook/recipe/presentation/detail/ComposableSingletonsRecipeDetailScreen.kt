/*
 * Holds the recipe detail screen's icons, texts and preview content as composable lambdas stored
 * in properties of one object, so each lambda is created once and every caller gets the same
 * instance. Icon labels and texts are read through stringResource when a lambda runs, so they
 * follow the current locale and configuration.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

/**
 * Composable lambdas of the recipe detail screen, held once so that their references stay stable.
 */
object ComposableSingletonsRecipeDetailScreen {
  /**
   * No tint is given, so Icon falls back to its default tint, the surrounding content color.
   */
  val backIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(id
          = R.string.back)
    )
  }

  /**
   * Icons.Default is the same icon set as Icons.Filled.
   */
  val shareIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Share, contentDescription = stringResource(id = R.string.share)
    )
  }

  /**
   * The three text lambdas differ only in the string resource they show.
   */
  val upperText: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.recipe_detail_upper_text))
  }

  val middleText: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.recipe_detail_middle_text))
  }

  val lowerText: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.recipe_detail_lower_text))
  }

  val editIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Edit, contentDescription = stringResource(id = R.string.edit)
    )
  }

  val copyIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Outlined.ContentCopy, contentDescription = stringResource(id =
          R.string.copy)
    )
  }

  /**
   * These three take a RowScope receiver, so they fit slots whose content runs inside a Row, such
   * as Material3 button content, and cannot be passed where a plain composable lambda is expected.
   */
  val removeIcon: @Composable RowScope.() -> Unit = {
    Icon(
      imageVector = Icons.Outlined.Remove, contentDescription = stringResource(id = R.string.remove)
    )
  }

  val addIcon: @Composable RowScope.() -> Unit = {
    Icon(
      imageVector = Icons.Outlined.Add, contentDescription = stringResource(id = R.string.add)
    )
  }

  val refreshIcon: @Composable RowScope.() -> Unit = {
    Icon(
      imageVector = Icons.Outlined.Refresh, contentDescription = stringResource(id = R.string.refresh)
    )
  }

  // Preview content with sample markdown
  val descriptionPreview: @Composable () -> Unit = {
    RecipeDetailDescription(
      """
    |Some description
    |
    |_with_ rich text
    |
    |- a
    |- list
    |
    |and [some links](http://example.com).
    """.trimMargin()
    )
  }

  /**
   * Passes the same descriptionPreview instance as Surface content, so the markdown is drawn on
   * the Surface background with its content color.
   */
  val descriptionPreviewSurface: @Composable () -> Unit = {
    Surface(
      content = descriptionPreview
    )
  }
}
