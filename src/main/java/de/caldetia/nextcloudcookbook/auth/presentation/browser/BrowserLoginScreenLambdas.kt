/*
 * Holds fixed composable lambdas used as slot content on the browser login screen, each reading
 * its localized string through stringResource when composed.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.browser

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

// Composable content slots shared by the browser login screen.
internal object BrowserLoginScreenLambdas {
    /**
     * Its RowScope receiver fits Row-based slots, such as a Material3 Button's content parameter.
     */
    val buttonTextLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.browser_login_text_button))
    }

    val textLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.login))
    }

    /**
     * The auto-mirrored arrow flips in right-to-left layouts, and the back string gives screen
     * readers a description.
     */
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.back)
        )
    }

    /**
     * Renders the screen with a no-op continue callback, so it composes without any navigation
     * wiring.
     */
    private val previewLambda: @Composable () -> Unit = {
        BrowserLoginScreen(
            onContinueClick = {}
        )
    }
}
