/*
 * Draws a close icon as the hide-password control; no tint or size is passed, so Icon uses the
 * local content colour and its default size.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

object LoginScreenHidePasswordIcon {
  @Composable
  operator fun invoke() {
    // The content description is what screen readers announce, so without it this close icon would
    // have no spoken label.
    Icon(
      imageVector = Icons.Default.Close,
      contentDescription = stringResource(R.string.cd_hide_password)
    )
  }
}
