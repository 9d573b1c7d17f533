/*
 * Shows the profile_host_placeholder string, with the colour read from MaterialTheme during
 * composition, so it follows both light and dark colour schemes.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

object LoginScreenUrlPlaceholder {
  @Composable
  operator fun invoke() {
    // The first argument of copy is alpha, so 0.5 dims onSurface and the placeholder reads as a
    // hint.
    Text(
      text = stringResource(R.string.profile_host_placeholder),
      color = MaterialTheme.colorScheme.onSurface.copy(0.5f)
    )
  }
}
