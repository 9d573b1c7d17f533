/*
 * Shows the shared recipe form in edit mode with the edit title, and returns to the previous
 * screen once the form reports a save.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.edit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.recipe.presentation.components.RecipeFormScreen

/** Edits the recipe of [recipeId] (the view model reads it from the route); sends true back once saved. */
@Composable
fun AnimatedVisibilityScope.RecipeEditScreen(
    navigator: DestinationsNavigator,
    @Suppress("UNUSED_PARAMETER") recipeId: String,
    resultNavigator: ResultBackNavigator<Boolean>,
) = RecipeFormScreen(hiltViewModel<RecipeEditViewModel>(), R.string.recipe_edit_title, navigator) {
    // The id passed by the form is ignored, so the caller learns only that a save happened.
    resultNavigator.navigateBack(result = true)
}
