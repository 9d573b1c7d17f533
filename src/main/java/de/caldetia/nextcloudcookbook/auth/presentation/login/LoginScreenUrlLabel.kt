/*
 * Shows the profile_url string as a plain label with no styling of its own.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

/**
 * Label text comes from the string resource, so it follows the device locale.
 */
object LoginScreenUrlLabel {
  @Composable
  operator fun invoke() {
    Text(stringResource(id = R.string.profile_url))
  }
}
