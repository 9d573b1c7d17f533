/*
 * Renders one recipe from RecipeDetailViewModel's state. The top bar has back and refresh actions,
 * plus share, copy and edit once a recipe is loaded. Below it, a scrolling column shows a progress
 * bar, any error, the image, the times, a yield stepper, ingredients, tools, numbered steps, and
 * category and keyword chips. All data comes from the view model's state flow, and the screen only
 * forwards taps to the view model or the navigator. Share and copy both use formattedRecipe, so
 * they carry the yield chosen here and the ingredients scaled to it.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.mikepenz.markdown.m3.Markdown
import com.ramcosta.composedestinations.generated.destinations.RecipeEditScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecipeListWithArgumentsScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.caldetia.nextcloudcookbook.R

/**
 * recipeId is used here only to build the edit route. The view model reads its own copy from saved
 * state under the same name.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun AnimatedVisibilityScope.RecipeDetailScreen(navigator: DestinationsNavigator, recipeId: String) {
    // hiltViewModel ties the view model to this back-stack entry, so its state outlives
    // recomposition and configuration changes.
    val viewModel: RecipeDetailViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Tracks whether the full-screen viewer is open. rememberSaveable keeps it open across
    // configuration changes.
    var showImage by rememberSaveable { mutableStateOf(false) }
    // Copied to a local so that null checks smart-cast it inside the lambdas below. The delegated
    // state property cannot be smart-cast.
    val recipe = state.recipe
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(recipe?.name.orEmpty()) },
                navigationIcon = { IconButton(onClick = { navigator.popBackStack() }, content = ComposableSingletonsRecipeDetailScreen.backIcon) },
                actions = {
                    IconButton(onClick = viewModel::refresh) { ComposableSingletonsRecipeDetailScreen.refreshIcon(this) }
                    if (recipe != null) {
                        // Sends the formatted recipe as plain text through the system chooser,
                        // titled with the recipe name.
                        IconButton(onClick = {
                            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, viewModel.formattedRecipe())
                            context.startActivity(Intent.createChooser(send, recipe.name))
                        }, content = ComposableSingletonsRecipeDetailScreen.shareIcon)
                        // Puts the same formatted text on the clipboard under the recipe name. If
                        // getSystemService returns null, the ?. skips the copy, while the toast is
                        // shown either way.
                        IconButton(onClick = {
                            context.getSystemService(ClipboardManager::class.java)
                                ?.setPrimaryClip(ClipData.newPlainText(recipe.name, viewModel.formattedRecipe()))
                            Toast.makeText(context, R.string.recipe_detail_copied, Toast.LENGTH_SHORT).show()
                        }, content = ComposableSingletonsRecipeDetailScreen.copyIcon)
                        // Opens the edit screen for this route's recipe. The Boolean result the
                        // edit screen sends back is not observed here.
                        IconButton(
                            onClick = { navigator.navigate(RecipeEditScreenDestination.routeFor(recipeId)) },
                            content = ComposableSingletonsRecipeDetailScreen.editIcon,
                        )
                    }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // isLoading starts true and is cleared on the first emission of the recipe flow,
            // whether that emission succeeded or failed.
            if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            // Shows either the load error, in which case there is no recipe, or a failed refresh,
            // in which case the cached recipe remains drawn below.
            state.error?.let { Text(it.asString(), Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
            // Without a recipe, only the progress bar and error are drawn. Returning from the
            // Column lambda skips the rest of the body.
            if (recipe == null) return@Column
            // The image block is omitted when imageUrl is null, which happens when the image path
            // is blank or no account is stored.
            state.imageUrl?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = recipe.name,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(240.dp).clickable { showImage = true },
                )
                // The viewer is composed inside this block, so it can only open when an image URL
                // exists. Dismissing it resets the saveable flag.
                if (showImage) FullScreenImageViewer(url, recipe.name) { showImage = false }
            }
            Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(recipe.name, style = MaterialTheme.typography.headlineSmall)
                // A blank description is skipped so that no empty Markdown block takes up space.
                if (recipe.description.isNotBlank()) RecipeDetailDescription(recipe.description)
                // Each time is shown as "label: value" only when the formatter returned text. For
                // example, a recipe with only a cook time gives a single line.
                listOf(
                    R.string.recipe_detail_prep_time to state.prepTime,
                    R.string.recipe_detail_cook_time to state.cookTime,
                    R.string.recipe_detail_total_time to state.totalTime,
                ).forEach { (label, time) -> if (time != null) Text(stringResource(label) + ": " + time) }
                // The yield stepper shows minus, the current count, plus, and a reset button.
                // Reset appears only when the chosen yield differs from the recipe's own, for
                // example 6 chosen for a recipe of 4.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = viewModel::onYieldRemove) { ComposableSingletonsRecipeDetailScreen.removeIcon(this) }
                    Text(stringResource(R.string.recipe_detail_yield, state.yield))
                    IconButton(onClick = viewModel::onYieldAdd) { ComposableSingletonsRecipeDetailScreen.addIcon(this) }
                    if (state.yield != recipe.recipeYield) {
                        TextButton(onClick = viewModel::onYieldReset) { Text(stringResource(R.string.recipe_detail_reset)) }
                    }
                }
                // Ingredients come from state already scaled to the chosen yield, while tools and
                // steps come straight from the recipe. Section hides any empty list along with its
                // title.
                Section(ComposableSingletonsRecipeDetailScreen.upperText, state.ingredients.map { "• $it" })
                Section(ComposableSingletonsRecipeDetailScreen.middleText, recipe.tool.map { "• $it" })
                // Steps are numbered from 1, so the step at index 0 is shown as "1. " followed by
                // its text.
                Section(ComposableSingletonsRecipeDetailScreen.lowerText, recipe.recipeInstructions.mapIndexed { i, step -> "${i + 1}. $step" })
                // Keywords are stored as one comma-separated string. For example, "pasta, quick,,"
                // gives [pasta, quick], because entries that are blank after trimming are dropped.
                val keywords = recipe.keywords.split(',').map { it.trim() }.filter { it.isNotEmpty() }
                // Both kinds of chip open the filtered recipe list. Each passes exactly one of
                // category or keyword and leaves the other null.
                val open = { category: String?, keyword: String? ->
                    navigator.navigate(RecipeListWithArgumentsScreenDestination.routeFor(categoryName = category, keyword = keyword))
                }
                if (recipe.recipeCategory.isNotBlank()) {
                    Text(stringResource(R.string.recipe_detail_category), style = MaterialTheme.typography.titleMedium)
                    AssistChip(onClick = { open(recipe.recipeCategory, null) }, label = { Text(recipe.recipeCategory) })
                }
                if (keywords.isNotEmpty()) {
                    Text(stringResource(R.string.recipe_detail_keywords), style = MaterialTheme.typography.titleMedium)
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        keywords.forEach { keyword -> AssistChip(onClick = { open(null, keyword) }, label = { Text(keyword) }) }
                    }
                }
            }
        }
    }
}

/** A titled list; nothing when [lines] is empty. */
@Composable
private fun Section(title: @Composable () -> Unit, lines: List<String>) {
    // Returning before the title means an empty list leaves no heading with nothing under it.
    if (lines.isEmpty()) return
    // The title slot is drawn inside the provided titleMedium style, so the title content needs no
    // style of its own.
    ProvideTextStyle(MaterialTheme.typography.titleMedium, title)
    lines.forEach { Text(it) }
}

/** The recipe's description, written in Markdown. */
@Composable
fun RecipeDetailDescription(markdown: String) {
    Markdown(content = markdown)
}
