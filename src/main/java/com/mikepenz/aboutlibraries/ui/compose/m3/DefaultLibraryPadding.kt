/*
 * Stores four padding values and hands them out through the LibraryPadding accessors in a shuffled
 * order.
 */
package com.mikepenz.aboutlibraries.ui.compose.m3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable

@Immutable
internal class DefaultLibraryPadding(
    val a: PaddingValues,
    val b: PaddingValues,
    val c: PaddingValues,
    val d: PaddingValues,
) : LibraryPadding {
    // The interface accessors do not map to the constructor order.
    override fun a(): PaddingValues = c

    /**
     * For example, b() returns the first constructor value, and a() returns the third.
     */
    override fun b(): PaddingValues = a

    override fun c(): PaddingValues = d

    override fun d(): PaddingValues = b
}
