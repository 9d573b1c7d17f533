/*
 * Shows the licences screen. The library data is read from a raw resource into state and rendered
 * by the aboutlibraries container, under a top bar whose back button pops the navigator.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.libraries

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.mikepenz.aboutlibraries.ui.compose.android.produceLibraries
import com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsLicensesText
import de.caldetia.nextcloudcookbook.settings.presentation.settings.backIcon

/** The libraries of this build with their licences, from res/raw/aboutlibraries.json. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.LibrariesScreen(navigator: DestinationsNavigator) {
    // The delegated state updates once the resource is parsed, and the container then recomposes
    // with the list.
    val libraries by produceLibraries(R.raw.aboutlibraries)
    // The Scaffold's inner padding goes to contentPadding rather than a padding modifier, so the
    // list keeps its full size while its items start below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { SettingsLicensesText.content() },
                navigationIcon = { IconButton(onClick = { navigator.popBackStack() }, content = backIcon) },
            )
        },
    ) { padding ->
        LibrariesContainer(libraries, Modifier.fillMaxSize(), contentPadding = padding)
    }
}
