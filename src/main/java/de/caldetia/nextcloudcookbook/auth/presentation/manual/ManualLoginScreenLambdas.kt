/*
 * Supplies fixed composable lambdas for the manual login screen's slots, so each slot reuses one
 * instance instead of building a new lambda per recomposition. Text reads its string resources at
 * composition, so labels follow the current locale.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.manual

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R

// Composable content slots shared by the manual login screen.
internal object ManualLoginScreenLambdas {
    /**
     * The RowScope receiver fits Row-based slots such as a button's content; it shows the same
     * string as buttonTextLambda, which has no receiver.
     */
    val buttonLabelLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.login))
    }

    val headerLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.manual_login_secondary_label))
    }

    val buttonTextLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.login))
    }

    val textLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.manual_login_label))
    }

    /**
     * The auto-mirrored arrow flips in right-to-left layouts.
     */
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.back)
        )
    }

    /**
     * Fills every parameter with fixed sample values and no-op callbacks, so the screen renders
     * without a state holder.
     */
    private val previewLambda: @Composable () -> Unit = {
        ManualLoginScreen(
            serverUrl = "https://cloud.example.com",
            username = "foo",
            password = "bar",
            onServerChange = {},
            onUsernameChange = {},
            onSubmit = {}
        )
    }
}
