/*
 * Zero-argument callback with an empty body, passed as LoginScreenComposable5's fifth argument.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

object LoginScreenLambda13Item1 : Function0<Unit> {
  override fun invoke() { }
}
