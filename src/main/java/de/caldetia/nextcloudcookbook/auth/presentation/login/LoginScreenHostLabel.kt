/*
 * Shows the profile_host string as a label with no styling of its own; LoginScreenHostButtonText
 * uses the same text.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

object LoginScreenHostLabel {
  @Composable
  operator fun invoke() {
    // Shows profile_host; the wording changes only through the string resources.
    Text(stringResource(id = R.string.profile_host))
  }
}
