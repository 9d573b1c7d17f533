/*
 * Builds the list screen's top bar and its rows. The bar has two modes, chosen only by whether the
 * query is null. Null shows a tappable hint row; any string, even an empty one, shows an editable
 * search field and a back button. Every mode change goes out through onQueryChange, so the caller
 * owns the query state. The action buttons only forward to caller lambdas, and the order button's
 * icon is the only part that depends on state. Recipe rows show a name and an optional category,
 * and report taps through onClick.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import de.caldetia.nextcloudcookbook.recipe.domain.model.RecipeListScreenOrder
import androidx.compose.material3.TextField as MaterialTextField

/** The search bar when [query] is set, else the search hint, with order, refresh, download and add. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    query: String?,
    order: RecipeListScreenOrder,
    onQueryChange: (String?) -> Unit,
    onOrderToggle: () -> Unit,
    onRefresh: () -> Unit,
    onAdd: () -> Unit,
    onDownload: () -> Unit,
) {
    // Tapping the hint row sends an empty string, which opens the search. The clear button also
    // sends an empty string, so the field stays open; only the back button sends null to close it.
    // The order icon shows the up variant whenever the order constant's name ends in ASC, so
    // ALPHABETICAL_ASC shows sortUpRender, and new RecipeListScreenOrder entries must follow that
    // naming for the icon to match.
    TopAppBar(
        title = {
            if (query != null) TextField(query, onQueryChange) { onQueryChange("") }
            else Row(Modifier.clickable { onQueryChange("") }, verticalAlignment = Alignment.CenterVertically) {
                RecipeListScreenSingletons.fadedSearchIconRender()
                RecipeListScreenSingletons.searchHintRender()
            }
        },
        navigationIcon = {
            if (query != null) IconButton(onClick = { onQueryChange(null) }, content = RecipeListScreenSingletons.backRender)
        },
        actions = {
            IconButton(
                onClick = onOrderToggle,
                content = if (order.name.endsWith("ASC")) RecipeListScreenSingletons.sortUpRender else RecipeListScreenSingletons.sortRender,
            )
            IconButton(onClick = onRefresh, content = RecipeListScreenSingletons.refreshRender)
            IconButton(onClick = onDownload, content = RecipeListScreenSingletons.downloadRender)
            IconButton(onClick = onAdd, content = RecipeListScreenSingletons.addRender)
        },
    )
}

/** The search text field; [onX] empties it. */
@Composable
fun TextField(value: String, onValueChange: (String) -> Unit, onX: () -> Unit) {
    // The container is transparent in both focus states, so the field takes on the top bar's
    // background. singleLine keeps the query on one horizontally scrolling line.
    MaterialTextField(
        value = value,
        onValueChange = onValueChange,
        placeholder = RecipeListScreenSingletons.searchHintRender,
        leadingIcon = RecipeListScreenSingletons.searchRender,
        trailingIcon = {
            IconButton(onClick = onX) { Icon(Icons.Default.Close, contentDescription = stringResource(R.string.recipe_list_cd_clear)) }
        },
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
        ),
    )
}

@Composable
fun RecipePreviewItem(recipe: RecipePreviewDto, onClick: () -> Unit) {
    // A null or empty category gives a null supportingContent, so the row drops its second line.
    // For example, category "" shows only the name, while "Soups" shows "Soups" below the name.
    ListItem(
        headlineContent = { Text(recipe.name) },
        supportingContent = recipe.category?.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
        modifier = Modifier.clickable(onClick = onClick),
    )
}
