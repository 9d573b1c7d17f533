/*
 * Holds the Float navigation argument type in a private, interface-typed top-level value.
 */
package com.ramcosta.composedestinations.navargs.primitives

import com.ramcosta.composedestinations.navargs.DestinationsNavType

private val a: DestinationsNavType<Float> = DestinationsFloatNavType
