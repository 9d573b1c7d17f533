/*
 * Hosts the recipe list in two forms: unfiltered, or filtered by a category or keyword taken from
 * the navigation arguments. Both go through RecipeList. RecipeList gets the Hilt view model,
 * collects its state with lifecycle awareness, and wires the top bar's callbacks to the view model
 * and the navigator. The filter string built here is only a heading; the view model does the
 * actual filtering from the same arguments. Opening the detail screen is shared by list taps and
 * by an id returned from the create screen.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.DownloadRecipeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecipeCreateScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecipeDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.recipe.domain.model.NO_CATEGORY

@Composable
fun AnimatedVisibilityScope.RecipeListScreen(
    navigator: DestinationsNavigator,
    resultRecipient: ResultRecipient<RecipeCreateScreenDestination, String>,
) = RecipeList(navigator, resultRecipient, filter = null)

/** The recipes of [categoryName] or [keyword]; the view model reads both from its navigation arguments. */
@Composable
fun AnimatedVisibilityScope.RecipeListWithArgumentsScreen(
    navigator: DestinationsNavigator,
    categoryName: String?,
    keyword: String?,
    resultRecipient: ResultRecipient<RecipeCreateScreenDestination, String>,
) = RecipeList(
    navigator, resultRecipient,
    filter = listOfNotNull(categoryName?.let { if (it == NO_CATEGORY) stringResource(R.string.category_list_none) else it }, keyword)
        .joinToString(" · "),
)

/**
 * filter becomes a heading row only when it is non-empty. The unfiltered form passes null. The
 * argument form joins the category and keyword with a middle dot, after replacing NO_CATEGORY with
 * the localized none label. For example, Soups and quick give "Soups · quick", and two nulls give
 * "" and no heading.
 */
@Composable
private fun RecipeList(
    navigator: DestinationsNavigator,
    resultRecipient: ResultRecipient<RecipeCreateScreenDestination, String>,
    filter: String?,
) {
    val viewModel: RecipeListViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val open = { id: String -> navigator.navigate(RecipeDetailScreenDestination.directionFor(id)) }
    // A Value result is taken as the id of the newly created recipe and is opened at once; a
    // cancelled result changes nothing.
    resultRecipient.onNavResult { if (it is NavResult.Value) open(it.value) }
    Scaffold(
        topBar = {
            TopBar(
                state.query, state.order, viewModel::onQueryChange, viewModel::onOrderToggle, viewModel::refresh,
                { navigator.navigate(RecipeCreateScreenDestination) }, { navigator.navigate(DownloadRecipeScreenDestination) },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            if (state.isLoading) item { LinearProgressIndicator(Modifier.fillParentMaxWidth()) }
            if (!filter.isNullOrEmpty()) item { Text(filter, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
            state.error?.let { item { Text(it.asString(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) } }
            // The empty message waits until loading stops, so a first load shows only the progress
            // bar and no premature empty notice.
            if (state.recipes.isEmpty() && !state.isLoading) item { Text(stringResource(R.string.recipe_list_empty), Modifier.padding(16.dp)) }
            // Rows are keyed by recipe id, so they keep their identity across reordering. Ids must
            // be unique within the list, because LazyColumn rejects a repeated key.
            items(state.recipes, key = { it.id }) { RecipePreviewItem(it) { open(it.id) } }
        }
    }
}
