/*
 * Shows the profile_username string as button content; LoginScreenUsernameTextButtonText draws the
 * same text.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

/**
 * scope is never read; only the RowScope content shape matters here.
 */
object LoginScreenUsernameButtonText {
  // Row content of a DefaultButton.
  @Composable
  operator fun invoke(scope: RowScope) {
    Text(stringResource(id = R.string.profile_username))
  }
}
