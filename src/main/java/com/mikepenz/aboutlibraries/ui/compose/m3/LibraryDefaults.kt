package com.mikepenz.aboutlibraries.ui.compose.m3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Default colors and paddings for the library views. */
object LibraryDefaults {
    /** Default colors, taken from the current Material color scheme. */
    @Composable
    fun a(): LibraryColors {
        // Five colors for four accessors, with primary passed twice; contentColorFor picks the
        // matching on-color, so these follow the theme.
        return DefaultLibraryColors(
            MaterialTheme.colorScheme.background,
            contentColorFor(MaterialTheme.colorScheme.background),
            MaterialTheme.colorScheme.primary,
            contentColorFor(MaterialTheme.colorScheme.primary),
            MaterialTheme.colorScheme.primary,
        )
    }

    /** Default content padding. */
    val g: PaddingValues = PaddingValues(16.dp)

    /** Small spacing. */
    val b: Dp = 4.dp

    /** Medium spacing. */
    val c: Dp = 8.dp

    /**
     * Aliases b, so it stays 4.dp only while b does.
     */
    val e: Dp = b

    /**
     * Aliases c, so it stays 8.dp only while c does.
     */
    val d: Dp = c

    /** No spacing. */
    val f: Dp = 0.dp

    /** Default padding for the library content. */
    @Composable
    fun b(): LibraryPadding {
        // In order a to d: top 4.dp; start 8.dp; top 8.dp with end 4.dp; zero on every side.
        return DefaultLibraryPadding(
            a = PaddingValues(0.dp, b, 0.dp, 0.dp),
            b = PaddingValues(c, 0.dp, 0.dp, 0.dp),
            c = PaddingValues(0.dp, d, e, 0.dp),
            d = PaddingValues(f, f, f, f),
        )
    }
}
