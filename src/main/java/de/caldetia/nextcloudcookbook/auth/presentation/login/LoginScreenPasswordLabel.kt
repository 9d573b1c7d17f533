/*
 * Shows the label_password string as a plain Text that inherits colour and text style from its
 * surroundings.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

object LoginScreenPasswordLabel {
  @Composable
  operator fun invoke() {
    // Password label, resolved from resources each time this composes.
    Text(stringResource(id = R.string.label_password))
  }
}
