/*
 * Connects the shared recipe form to a Hilt-provided create view model and the create title. When
 * the form reports a save, its callback receives the new recipe's id and this screen returns it to
 * the previous destination.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.create

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.recipe.presentation.components.RecipeFormScreen

/** Sends the created recipe's id back. */
@Composable
fun AnimatedVisibilityScope.RecipeCreateScreen(
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<String>,
) = RecipeFormScreen(hiltViewModel<RecipeCreateViewModel>(), R.string.recipe_create_title, navigator) {
    // navigateBack pops this screen and delivers the id as a String result to whoever registered
    // for it.
    resultNavigator.navigateBack(result = it)
}
