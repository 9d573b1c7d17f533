/*
 * One-String callback that discards its value, passed sixth by LoginScreenComposable5.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

object LoginScreenLambda13Item2 : Function1<String, Unit> {
  override fun invoke(value: String) { }
}
