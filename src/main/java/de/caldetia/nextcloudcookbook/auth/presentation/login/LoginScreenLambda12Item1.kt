package de.caldetia.nextcloudcookbook.auth.presentation.login

import kotlin.jvm.functions.Function0

/**
 * A single shared instance; invoking it has no effect at all.
 */
object LoginScreenLambda12Item1 : Function0<Unit> {
  override fun invoke() { }
}
