/*
 * Lays out the recipe form and the screen around it. The screen collects the view model's state
 * and events and wires up its callbacks. The form holds no recipe state of its own: it renders
 * RecipeFormState and reports every edit as a whole new RecipeDto copied from the current one,
 * which the view model stores and hands back. Small helpers build the single-line fields, the
 * fields with suggestions and the editable lists.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import kotlinx.coroutines.launch

/** The create and edit screens: the form, a save action, messages; [onSaved] gets the saved recipe's id. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecipeFormScreen(
    viewModel: RecipeFormViewModel,
    @StringRes title: Int,
    navigator: DestinationsNavigator,
    onSaved: (String) -> Unit,
) {
    // Collection pauses while the screen is below STARTED; each new state recomposes the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Remembered, so queued snackbars survive recomposition.
    val snackbar = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on the view model, so the receive loop starts once and ends with the composition. Each
    // event is taken from the channel only once, so a Saved is never handled twice.
    LaunchedEffect(viewModel) {
        // Each message gets its own coroutine, because showSnackbar suspends until the snackbar
        // goes away; meanwhile the loop keeps receiving, so a Saved isn't held back.
        for (event in viewModel.events) when (event) {
            is RecipeFormEvent.Message -> launch { snackbar.showSnackbar(event.text.asString(context)) }
            is RecipeFormEvent.Saved -> onSaved(event.id)
        }
    }
    // The check action is disabled while a save runs, and onSave also returns early when busy, so
    // a double tap starts only one save.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(title)) },
                navigationIcon = {
                    IconButton({ navigator.popBackStack() }) {
                        // Back only pops the navigation; nothing is saved.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                    }
                },
                actions = {
                    IconButton(viewModel::onSave, enabled = !state.isBusy) {
                        Icon(Icons.Filled.Check, stringResource(R.string.recipe_form_save))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // A progress bar sits above the form during a save.
            if (state.isBusy) LinearProgressIndicator(Modifier.fillMaxWidth())
            // Method references pass only callbacks, so the form never sees the view model.
            CreateEditRecipeForm(state, viewModel::onRecipeChange, viewModel::onImagePicked)
        }
    }
}

/**
 * Shows the form's fields in a scrolling column. Every change copies the current recipe with one
 * property replaced and passes the copy to onRecipeChange.
 */
@Composable
fun CreateEditRecipeForm(
    state: RecipeFormState,
    onRecipeChange: (RecipeDto) -> Unit,
    onImagePicked: (Uri) -> Unit,
    modifier: Modifier = Modifier,
) {
    val recipe = state.recipe
    // The picker answers null when the user cancels; then nothing is called.
    val picker = rememberLauncherForActivityResult(PickVisualMedia()) { uri -> uri?.let(onImagePicked) }
    // Scrolling comes before padding, so the padding scrolls with the content.
    Column(
        modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The name may not be blank; otherwise onSave refuses with a message.
        Field(recipe.name, R.string.recipe_form_title) { onRecipeChange(recipe.copy(name = it)) }
        OutlinedTextField(recipe.description, { onRecipeChange(recipe.copy(description = it)) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.recipe_form_description)) }, minLines = 2)
        // Offers the categories that contain the typed text, ignoring case, except an exact match.
        // Typing "sou" offers "Soups" and "Sourdough"; once "Soups" is typed in full, nothing is
        // offered.
        SuggestionField(recipe.recipeCategory, R.string.recipe_form_category,
            state.categories.filter { it.contains(recipe.recipeCategory, true) && it != recipe.recipeCategory },
            onValueChange = { onRecipeChange(recipe.copy(recipeCategory = it)) },
            onPick = { onRecipeChange(recipe.copy(recipeCategory = it)) })
        // The keyword after the last comma is the one being typed; a picked keyword replaces it.
        val chosen = recipe.keywords.split(',').map(String::trim)
        // For "vegan, quick,pa" the chosen names are vegan, quick and pa, and head is "vegan,
        // quick", so picking "pasta" writes "vegan, quick,pasta". Without a comma, head is empty
        // and the pick replaces the whole text.
        val head = recipe.keywords.substringBeforeLast(',', "")
        // split always yields at least one element, so last() has an element even for an empty
        // field. There, the empty text matches every keyword not yet chosen.
        SuggestionField(recipe.keywords, R.string.recipe_form_keywords,
            state.keywords.filter { it.contains(chosen.last(), true) && it !in chosen },
            onValueChange = { onRecipeChange(recipe.copy(keywords = it)) },
            onPick = { onRecipeChange(recipe.copy(keywords = if (head.isEmpty()) it else "$head,$it")) })
        // A yield of zero shows as an empty field. Input keeps only its digits, at most four:
        // "12a" gives 12, "123456" gives 1234, and empty gives 0.
        Field(recipe.recipeYield.takeIf { it > 0 }?.toString().orEmpty(), R.string.recipe_form_yield, KeyboardType.Number) {
            onRecipeChange(recipe.copy(recipeYield = it.filter(Char::isDigit).take(4).toIntOrNull() ?: 0))
        }
        // Each time field reports an ISO 8601 duration, or null once both of its numbers are
        // cleared.
        TimeTextField(stringResource(R.string.recipe_form_prep_time), recipe.prepTime, { onRecipeChange(recipe.copy(prepTime = it)) })
        TimeTextField(stringResource(R.string.recipe_form_cook_time), recipe.cookTime, { onRecipeChange(recipe.copy(cookTime = it)) })
        TimeTextField(stringResource(R.string.recipe_form_total_time), recipe.totalTime, { onRecipeChange(recipe.copy(totalTime = it)) })
        // The list headings reuse the detail screen's strings.
        ListSection(R.string.recipe_detail_upper_text, recipe.recipeIngredient) { onRecipeChange(recipe.copy(recipeIngredient = it)) }
        ListSection(R.string.recipe_detail_middle_text, recipe.tool) { onRecipeChange(recipe.copy(tool = it)) }
        ListSection(R.string.recipe_detail_lower_text, recipe.recipeInstructions) { onRecipeChange(recipe.copy(recipeInstructions = it)) }
        Field(recipe.url, R.string.recipe_form_url, KeyboardType.Uri) { onRecipeChange(recipe.copy(url = it)) }
        Text(stringResource(R.string.recipe_form_image), style = MaterialTheme.typography.titleMedium)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Shows state.image, cropped to a 96 dp square, only while one is set.
            state.image?.let { AsyncImage(it, null, Modifier.size(96.dp), contentScale = ContentScale.Crop) }
            // ImageOnly keeps videos out of the picker.
            OutlinedButton({ picker.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly)) }) {
                Text(stringResource(R.string.recipe_form_dialog))
            }
        }
    }
}

/**
 * A full-width, single-line field; type changes only the keyboard, not what may be typed.
 */
@Composable
private fun Field(value: String, @StringRes label: Int, type: KeyboardType = KeyboardType.Text, onValueChange: (String) -> Unit) =
    OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) },
        keyboardOptions = KeyboardOptions(keyboardType = type), singleLine = true)

/** A text field offering [suggestions] while typing. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SuggestionField(
    value: String,
    @StringRes label: Int,
    suggestions: List<String>,
    onValueChange: (String) -> Unit,
    onPick: (String) -> Unit,
) {
    // Local to this field: typing opens the menu, and a pick or a tap outside closes it.
    var expanded by remember { mutableStateOf(false) }
    // Shown only while there is something to offer, so an empty menu never appears.
    ExposedDropdownMenuBox(expanded && suggestions.isNotEmpty(), { expanded = it }) {
        OutlinedTextField(value, { onValueChange(it); expanded = true },
            Modifier.fillMaxWidth().menuAnchor(ExposedDropdownMenuAnchorType.PrimaryEditable),
            label = { Text(stringResource(label)) }, singleLine = true)
        ExposedDropdownMenu(expanded && suggestions.isNotEmpty(), { expanded = false }) {
            // A pick goes to onPick, which may write more than the picked text, as the keyword
            // field does.
            suggestions.forEach { DropdownMenuItem({ Text(it) }, { onPick(it); expanded = false }) }
        }
    }
}

/** An editable list: one field per entry (a "#" line heads a section), each with clear, and an add button. */
@Composable
private fun ListSection(@StringRes title: Int, items: List<String>, onChange: (List<String>) -> Unit) {
    Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
    // An edit replaces entry i in a copy of the list; clearing removes the entry and shifts the
    // later ones up.
    items.forEachIndexed { i, item ->
        OutlinedTextField(item, { value -> onChange(items.toMutableList().also { it[i] = value }) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(if (item.startsWith("#")) R.string.recipe_form_section else R.string.recipe_form_content)) },
            trailingIcon = {
                IconButton({ onChange(items.filterIndexed { j, _ -> j != i }) }) {
                    Icon(Icons.Filled.Clear, stringResource(R.string.recipe_form_clear))
                }
            })
    }
    // Adds an empty entry, which shows as a new empty field.
    TextButton({ onChange(items + "") }) {
        Icon(Icons.Filled.Add, stringResource(R.string.recipe_form_add))
        Text(stringResource(R.string.recipe_form_add))
    }
}
