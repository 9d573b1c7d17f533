/*
 * Hosts the whole UI in one Compose activity. The theme state from MainViewModel is collected and
 * turned into a Material color scheme. The generated navigation graph runs inside that theme, with
 * a nav controller that also receives deep links delivered to the running activity.
 */
package de.caldetia.nextcloudcookbook.core.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.core.util.Consumer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.navgraphs.MainNavGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            // Collection pauses while the activity is below the started state, and each new
            // ThemeState recomposes the theme.
            val theme by viewModel.theme.collectAsStateWithLifecycle()
            AppTheme(theme) {
                val navController = rememberNavController()
                // Links that arrive while the app runs (e.g. nccookbook://recipes.example/recipe/{id}).
                DisposableEffect(navController) {
                    val listener = Consumer<android.content.Intent> { navController.handleDeepLink(it) }
                    addOnNewIntentListener(listener)
                    // Removing the listener when the effect leaves keeps the activity from holding
                    // a stale nav controller.
                    onDispose { removeOnNewIntentListener(listener) }
                }
                DestinationsNavHost(navGraph = MainNavGraph, navController = navController)
            }
        }
    }
}

@Composable
private fun AppTheme(theme: ThemeState, content: @Composable () -> Unit) {
    val dark = theme.darkMode ?: isSystemInDarkTheme()
    // Example: darkMode null on a system in dark mode with highContrast true picks the first
    // branch, pure black backgrounds with white text.
    val colors = when {
        dark && theme.highContrast -> darkColorScheme(background = Color.Black, surface = Color.Black, onBackground = Color.White, onSurface = Color.White)
        dark -> darkColorScheme()
        theme.highContrast -> lightColorScheme(background = Color.White, surface = Color.White, onBackground = Color.Black, onSurface = Color.Black)
        else -> lightColorScheme()
    }
    // Surface paints the scheme's background and sets its content color for everything inside.
    MaterialTheme(colorScheme = colors) { Surface(content = content) }
}
