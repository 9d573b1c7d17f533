/*
 * Defines the navigation destination for editing one recipe, which needs a single string recipeId
 * carried as a path segment. routeFor writes that id into the path, and argsFrom reads it back
 * from either a Bundle or a SavedStateHandle, throwing if it is absent. Content takes the id from
 * navArgs and passes it to RecipeEditScreen, along with the destinations navigator and a navigator
 * that sends a Boolean back to the previous screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import de.caldetia.nextcloudcookbook.recipe.presentation.edit.RecipeEditScreen

public object RecipeEditScreenDestination : BaseRoute(), TypedDestinationSpec<RecipeEditScreenDestinationNavArgs> {
  public override val baseRoute: String = "recipe_edit_screen"

  /**
   * The placeholder name has to match the navArgument name and the keys read in argsFrom; for
   * example, routeFor("42") yields the path recipe_edit_screen/42, which this pattern matches.
   */
  override val route: String = baseRoute + "/{recipeId}"

  @Composable
  public override fun DestinationScope<RecipeEditScreenDestinationNavArgs>.Content() {
    val recipeId = navArgs.recipeId
    (this as AnimatedVisibilityScope).RecipeEditScreen(
      navigator = destinationsNavigator,
      recipeId = recipeId,
      // navigator for sending a Boolean result back
      resultNavigator = resultBackNavigator(booleanNavType),
    )
  }

  public override val arguments: List<NamedNavArgument>
    get() = listOf(
      navArgument(
        name = "recipeId",
        builder = {
          type = stringNavType
        }
      )
    )

  /**
   * A missing recipeId raises a RuntimeException instead of falling back to a default, so any
   * caller must supply an id.
   */
  public override fun argsFrom(bundle: Bundle?): RecipeEditScreenDestinationNavArgs =
      RecipeEditScreenDestinationNavArgs(
    recipeId = stringNavType.safeGet(bundle, "recipeId") ?: throw RuntimeException("'recipeId' argument is mandatory, but was not present!"),
  )

  public override fun argsFrom(savedStateHandle: SavedStateHandle): RecipeEditScreenDestinationNavArgs =
      RecipeEditScreenDestinationNavArgs(
    recipeId = stringNavType.get(savedStateHandle, "recipeId") ?: throw RuntimeException("'recipeId' argument is mandatory, but was not present!"),
  )

  /**
   * Delegates to routeFor, so building a direction from navArgs and building one from a bare id
   * give the same path.
   */
  public override operator fun invoke(navArgs: RecipeEditScreenDestinationNavArgs): Direction =
      routeFor(recipeId = navArgs.recipeId)

  public fun routeFor(recipeId: String): Direction = Direction(baseRoute +
      "/${stringNavType.serializeValue("recipeId", recipeId)}")

  public override fun toString(): String = "RecipeEditScreenDestination"
}
