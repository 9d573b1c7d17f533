/*
 * Holds two composable lambdas that are created once inside an object, so the same instances can
 * be passed wherever a slot expects them. One shows the login title text and the other a
 * back-arrow icon.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.webview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

object ComposableSingletons {
    val titleText: @Composable () -> Unit = {
        Text(text = stringResource(R.string.login))
    }

    /**
     * An AutoMirrored icon flips in right-to-left layouts, and its content description gives
     * screen readers a label.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back)
        )
    }
}
