/*
 * Holds the String navigation argument type in a private value typed as itself.
 */
package com.ramcosta.composedestinations.navargs.primitives

private val a: DestinationsStringNavType = DestinationsStringNavType
