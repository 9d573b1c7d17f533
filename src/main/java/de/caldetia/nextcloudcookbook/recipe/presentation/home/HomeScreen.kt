/*
 * Shows the start screen: a top bar with a settings action, then one lazy list. The list holds
 * links to categories and all recipes, any error, the recent recipes and a filtered recipe list.
 * Everything below the two links comes from HomeViewModel's state and appears only once its data
 * is present. Every recipe row opens that recipe's detail screen.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.CategoryListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecipeDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecipeListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SettingsScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.recipe.presentation.list.RecipePreviewItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.HomeScreen(navigator: DestinationsNavigator) {
    val viewModel: HomeViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = {
                    IconButton(onClick = { navigator.navigate(SettingsScreenDestination) }) {
                        Icon(Icons.Default.Settings, contentDescription = stringResource(R.string.settings_title))
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // The progress bar is the first list item, so it scrolls with the content.
            // fillParentMaxWidth makes it span the list's width.
            if (state.isLoading) item { LinearProgressIndicator(Modifier.fillParentMaxWidth()) }
            // The two navigation rows are always present, so the screen stays usable while data
            // loads or after an error.
            item {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.home_categories)) },
                    leadingContent = { Icon(Icons.Default.Category, contentDescription = null) },
                    modifier = Modifier.clickable { navigator.navigate(CategoryListScreenDestination) },
                )
            }
            item {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.home_all_recipes)) },
                    leadingContent = { Icon(Icons.AutoMirrored.Filled.List, contentDescription = null) },
                    modifier = Modifier.clickable { navigator.navigate(RecipeListScreenDestination) },
                )
            }
            // Error and data come from the same Result, so once loading ends exactly one of them
            // is set. The error row and the recipe sections never appear together.
            state.error?.let { item { Text(it.asString(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) } }
            // Returning from the LazyColumn builder stops adding items, so before data arrives
            // only the links, progress bar and error exist.
            val data = state.data ?: return@LazyColumn
            val open = { id: String -> navigator.navigate(RecipeDetailScreenDestination.directionFor(id)) }
            item { Heading(stringResource(R.string.home_recent)) }
            // Keys carry a "recent" prefix because a recipe can appear in both sections, and
            // LazyColumn keys must be unique. For example, id 7 gives "recent7" here and "7"
            // below.
            items(data.recentRecipes, key = { "recent" + it.id }) { RecipePreviewItem(it) { open(it.id) } }
            item {
                // The heading joins whichever filters are set with " · ", for example a category
                // and a keyword. With neither set, it falls back to the all-recipes text.
                Heading(listOfNotNull(data.filterCategory, data.filterKeyword).joinToString(" · ")
                    .ifEmpty { stringResource(R.string.home_all_recipes) })
            }
            items(data.filteredRecipes, key = { it.id }) { RecipePreviewItem(it) { open(it.id) } }
        }
    }
}

/**
 * A section heading padded on the start, top and end. The bottom is left to the rows below.
 */
@Composable
private fun Heading(text: String) {
    Text(text, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), style = MaterialTheme.typography.titleMedium)
}
