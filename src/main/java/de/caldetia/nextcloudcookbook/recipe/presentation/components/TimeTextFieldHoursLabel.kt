/*
 * Supplies a composable label that draws the first time field's string resource as plain text.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

/**
 * A stateless object, so callers invoke render inside a composition without creating or passing an
 * instance.
 */
internal object TimeTextFieldHoursLabel {
  /**
   * Shows time_text_field_first_label, resolved on each composition so it follows the current
   * locale.
   */
  @Composable
  public fun render() {
    Text(stringResource(R.string.time_text_field_first_label))
  }
}
