/*
 * Supplies fixed Compose content for the recipe list: icons with localized content descriptions, a
 * dimmed search hint and icon, a search button, and calls to TopBar and TextField with fixed
 * arguments. Each property wraps a private composable in a lambda created once when the object is
 * initialized, so every caller gets the same lambda instance. The search button nests the faded
 * search icon lambda. The hint and that icon take their color from LocalContentColor wherever they
 * are composed. The object holds no mutable state, and every callback it passes on is an empty
 * lambda.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.CloudDownload
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.recipe.domain.model.RecipeListScreenOrder

// Composable lambdas shared by the recipe list screen and its previews.
object RecipeListScreenSingletons {
    /**
     * Because the object keeps a single instance of this lambda, passing it as a slot parameter
     * hands Compose the same reference on every recomposition.
     */
    val addRender: @Composable () -> Unit = { renderAddIcon() }

    val backRender: @Composable () -> Unit = { renderBackIcon() }

    val refreshRender: @Composable () -> Unit = { renderRefreshIcon() }

    val downloadRender: @Composable () -> Unit = { renderDownloadIcon() }

    val searchRender: @Composable () -> Unit = { renderSearchIcon() }

    val sortUpRender: @Composable () -> Unit = { renderSortUpIcon() }

    val sortRender: @Composable () -> Unit = { renderSortIcon() }

    val searchHintRender: @Composable () -> Unit = { renderSearchHint() }

    val fadedSearchIconRender: @Composable () -> Unit = { renderFadedSearchIcon() }

    val searchButtonRender: @Composable () -> Unit = { renderSearchButton() }

    private val topBarRender: @Composable () -> Unit = { renderTopBar() }

    private val topBarSearchRender: @Composable () -> Unit = { renderTopBarWithSearch() }

    private val textFieldRender: @Composable () -> Unit = { renderTextField() }

    @Composable
    private fun renderAddIcon() {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = stringResource(R.string.recipe_list_cd_add),
        )
    }

    @Composable
    private fun renderBackIcon() {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    @Composable
    private fun renderRefreshIcon() {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = stringResource(R.string.recipe_list_cd_refresh),
        )
    }

    @Composable
    private fun renderDownloadIcon() {
        Icon(
            imageVector = Icons.Outlined.CloudDownload,
            contentDescription = stringResource(R.string.recipe_list_cd_download),
        )
    }

    @Composable
    private fun renderSearchIcon() {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = stringResource(R.string.recipe_list_cd_search),
        )
    }

    /**
     * Up arrow, the counterpart of the down arrow in renderSortIcon. Each has its own content
     * description.
     */
    @Composable
    private fun renderSortUpIcon() {
        Icon(
            imageVector = Icons.Filled.ArrowDropUp,
            contentDescription = stringResource(R.string.recipe_list_cd_sort_up),
        )
    }

    @Composable
    private fun renderSortIcon() {
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = stringResource(R.string.recipe_list_cd_sort),
        )
    }

    @Composable
    private fun renderSearchHint() {
        // copy replaces the alpha rather than scaling it, so the hint is drawn at 0.74 opacity of
        // the surrounding content color even when that color is already translucent.
        Text(
            text = stringResource(R.string.recipe_list_search_recipes_hint),
            color = LocalContentColor.current.copy(alpha = 0.74f),
        )
    }

    @Composable
    private fun renderFadedSearchIcon() {
        // A null description marks this icon as decorative, so accessibility services skip it; the
        // search icon above carries the spoken label.
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            tint = LocalContentColor.current.copy(alpha = 0.74f),
        )
    }

    @Composable
    private fun renderSearchButton() {
        // onClick is empty, so tapping this button triggers no action. Its content is read from
        // fadedSearchIconRender only when the button is composed, after the object has been fully
        // initialized.
        IconButton(
            onClick = {},
            content = fadedSearchIconRender,
        )
    }

    @Composable
    private fun renderTopBar() {
        // The first argument is null here and a non-empty string in renderTopBarWithSearch; the
        // order is ALPHABETICAL_ASC and all five callbacks are no-ops.
        TopBar(null, RecipeListScreenOrder.ALPHABETICAL_ASC, {}, {}, {}, {}, {})
    }

    @Composable
    private fun renderTopBarWithSearch() {
        TopBar("Lorem ipsum", RecipeListScreenOrder.ALPHABETICAL_ASC, {}, {}, {}, {}, {})
    }

    @Composable
    private fun renderTextField() {
        // The value is an empty string and both callbacks ignore their input, so text typed here
        // is never stored.
        TextField("", {}, {})
    }
}
