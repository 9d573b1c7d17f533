/*
 * Renders LoginScreen with false, three nulls and the four LoginScreenLambda12 objects, whose
 * callbacks all ignore their input.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

import androidx.compose.runtime.Composable

object LoginScreenComposable4 {
  @Composable
  operator fun invoke() {
    LoginScreen(
      false,
      null,
      null,
      null,
      LoginScreenLambda12Item1,
      LoginScreenLambda12Item2,
      LoginScreenLambda12Item3,
      LoginScreenLambda12Item4
    )
  }
}
