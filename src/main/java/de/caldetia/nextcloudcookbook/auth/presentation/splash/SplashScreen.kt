/*
 * Sends the app on launch to home or to the start screen, as SplashViewModel decides, without
 * drawing anything.
 */
package de.caldetia.nextcloudcookbook.auth.presentation.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ramcosta.composedestinations.generated.destinations.SplashScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** Shows nothing: it only leaves for the first screen and takes itself off the back stack. */
@Composable
fun SplashScreen(navigator: DestinationsNavigator, viewModel: SplashViewModel = hiltViewModel()) {
    // Runs once per view model. Popping the splash inclusively means pressing back on the first
    // screen does not return here.
    LaunchedEffect(viewModel) {
        navigator.navigate(viewModel.destination) { popUpTo(SplashScreenDestination) { inclusive = true } }
    }
}
