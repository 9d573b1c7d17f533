/*
 * Shows the label_login string as a plain Text, so its colour and style come from where it is
 * placed.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

object LoginScreenLoginLabel {
  @Composable
  operator fun invoke() {
    // Login label; translations apply through the resources without code changes.
    Text(stringResource(id = R.string.label_login))
  }
}
