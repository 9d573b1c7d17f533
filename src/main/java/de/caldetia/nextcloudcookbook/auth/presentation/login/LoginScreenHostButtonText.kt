/*
 * Shows the profile_host string as button text, the same text LoginScreenHostLabel shows, and
 * takes RowScope as a parameter rather than as a receiver.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

/**
 * scope is never read; it is here only to match the RowScope content shape.
 */
object LoginScreenHostButtonText {
  // Row content of a DefaultButton.
  @Composable
  operator fun invoke(scope: RowScope) {
    Text(stringResource(id = R.string.profile_host))
  }
}
