/*
 * Takes host, username and password strings and ignores all three; LoginScreenComposable5's eighth
 * argument.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.login

object LoginScreenLambda13Item4 : Function3<String, String, String, Unit> {
  override fun invoke(
    host: String,
    username: String,
    password: String,
  ) { }
}
