/*
 * Registers the recipe list as a destination that takes no arguments, at the bare route
 * recipe_list_screen. Content renders RecipeListScreen with the destinations navigator and a
 * result recipient keyed to RecipeCreateScreenDestination. The recipient decodes results with
 * stringNavType, so the value RecipeListScreen receives is a String.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.caldetia.nextcloudcookbook.recipe.presentation.list.RecipeListScreen

public object RecipeListScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "recipe_list_screen"

  override val route: String = baseRoute

  /**
   * The cast to AnimatedVisibilityScope fails with ClassCastException unless the destination scope
   * also implements that interface.
   */
  @Composable
  public override fun DestinationScope<Unit>.Content() {
    (this as AnimatedVisibilityScope).RecipeListScreen(
      navigator = destinationsNavigator,
      // receives the String result sent back by RecipeCreateScreenDestination
      resultRecipient = resultRecipient<RecipeCreateScreenDestination, String>(stringNavType),
    )
  }

  public override fun toString(): String = "RecipeListScreenDestination"
}
