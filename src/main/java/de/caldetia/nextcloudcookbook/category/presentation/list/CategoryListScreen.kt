/*
 * Lists the categories with their recipe counts and opens the recipe list filtered by the tapped
 * category. State comes from CategoryListViewModel. A progress row and an error row are put into
 * the same lazy list as the categories, so all of them scroll together. The back arrow pops this
 * screen.
 */
package de.caldetia.nextcloudcookbook.category.presentation.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import com.ramcosta.composedestinations.generated.destinations.RecipeListWithArgumentsScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.recipe.domain.model.NO_CATEGORY

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.CategoryListScreen(navigator: DestinationsNavigator) {
    // hiltViewModel is scoped to this navigation entry, so the categories survive recomposition
    // and configuration changes.
    val viewModel: CategoryListViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.home_categories)) },
                navigationIcon = {
                    IconButton(onClick = { navigator.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // Shown only before the first result, because the view model sets isLoading to false
            // on every emission.
            if (state.isLoading) item { LinearProgressIndicator(Modifier.fillParentMaxWidth()) }
            // A failed result comes with an empty list, so this row stands alone.
            state.error?.let { item { Text(it.asString(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) } }
            // Keyed by name, the table's primary key, so each row's key is unique. The NO_CATEGORY
            // entry shows a localized label instead of its name.
            items(state.categories, key = { it.name }) { category ->
                ListItem(
                    headlineContent = {
                        Text(if (category.name == NO_CATEGORY) stringResource(R.string.category_list_none) else category.name)
                    },
                    trailingContent = { Text(category.recipeCount.toString()) },
                    modifier = Modifier.clickable {
                        // Filters by category only, with keyword null. The NO_CATEGORY entry
                        // passes its name unchanged, like every other category.
                        navigator.navigate(RecipeListWithArgumentsScreenDestination.routeFor(categoryName = category.name, keyword = null))
                    },
                )
            }
        }
    }
}
