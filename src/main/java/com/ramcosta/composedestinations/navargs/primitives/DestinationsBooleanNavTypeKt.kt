/*
 * Exposes the Boolean navigation argument type through a public, interface-typed top-level value.
 */
package com.ramcosta.composedestinations.navargs.primitives

import com.ramcosta.composedestinations.navargs.DestinationsNavType

val a: DestinationsNavType<Boolean> = DestinationsBooleanNavType
