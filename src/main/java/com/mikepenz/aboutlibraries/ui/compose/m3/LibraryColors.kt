package com.mikepenz.aboutlibraries.ui.compose.m3

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Color scheme for the library views.
 *
 * @see [LibraryDefaults.a]
 */
@Stable
interface LibraryColors {

    fun a(): Color

    fun b(): Color

    fun c(): Color

    fun d(): Color
}
