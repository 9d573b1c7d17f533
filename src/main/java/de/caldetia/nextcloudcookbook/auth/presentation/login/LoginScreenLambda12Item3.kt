/*
 * Zero-argument callback with an empty body, passed seventh by LoginScreenComposable4.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

object LoginScreenLambda12Item3 : Function0<Unit> {
  override fun invoke() { }
}
