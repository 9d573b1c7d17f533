/*
 * Shows the profile_url string as a plain Text, taking its colour and style from the field it
 * labels.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

object LoginScreenServerUrlLabel {
  @Composable
  operator fun invoke() {
    // Same profile_url text as LoginScreenUrlLabel, kept as a separate object.
    Text(stringResource(id = R.string.profile_url))
  }
}
