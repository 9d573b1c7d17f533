package com.ramcosta.composedestinations.navargs.primitives

/**
 * Typed as the concrete DestinationsStringNavType object, not the generic interface.
 */
val a: DestinationsStringNavType = DestinationsStringNavType
