/*
 * Shows the profile_host_placeholder string; copy keeps the theme's onSurface colour and changes
 * only its alpha, so a theme change still applies.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

object LoginScreenServerUrlPlaceholder {
  @Composable
  operator fun invoke() {
    // Same as LoginScreenUrlPlaceholder: the placeholder uses onSurface at alpha 0.5 to read dimmer.
    Text(
      text = stringResource(R.string.profile_host_placeholder),
      color = MaterialTheme.colorScheme.onSurface.copy(0.5f)
    )
  }
}
