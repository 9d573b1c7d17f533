/*
 * Calls LoginScreen with the same false and three null arguments as LoginScreenComposable4, but
 * with the four LoginScreenLambda13 no-op callbacks.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

import androidx.compose.runtime.Composable

object LoginScreenComposable5 {
  @Composable
  operator fun invoke() {
    LoginScreen(
      false,
      null,
      null,
      null,
      LoginScreenLambda13Item1,
      LoginScreenLambda13Item2,
      LoginScreenLambda13Item3,
      LoginScreenLambda13Item4
    )
  }
}
