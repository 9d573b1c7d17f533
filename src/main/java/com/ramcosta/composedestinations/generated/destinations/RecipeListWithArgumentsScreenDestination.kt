/*
 * Defines a recipe list destination that can be filtered by two optional query parameters,
 * categoryName and keyword. routeFor writes both parameters into the query string, and argsFrom
 * reads them back from a Bundle or SavedStateHandle as nullable strings. Content destructures the
 * nav args and passes them to RecipeListWithArgumentsScreen, along with the navigator and a
 * recipient for String results from RecipeCreateScreenDestination.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import de.caldetia.nextcloudcookbook.recipe.presentation.list.RecipeListWithArgumentsScreen

public object RecipeListWithArgumentsScreenDestination : BaseRoute(),
    TypedDestinationSpec<RecipeListWithArgumentsScreenDestinationNavArgs> {
  public override val baseRoute: String = "recipe_list_with_arguments_screen"

  /**
   * Both arguments are query parameters rather than path segments, which is why they can be left
   * out; their names must match the navArgument names and the keys read in argsFrom.
   */
  override val route: String = baseRoute + "?categoryName={categoryName}&keyword={keyword}"

  @Composable
  public override fun DestinationScope<RecipeListWithArgumentsScreenDestinationNavArgs>.Content() {
    // Destructuring follows the declaration order in the nav args data class, so reordering its
    // fields would silently swap category and keyword.
    val (categoryName, keyword) = navArgs
    (this as AnimatedVisibilityScope).RecipeListWithArgumentsScreen(
      navigator = destinationsNavigator,
      categoryName = categoryName,
      keyword = keyword,
      // receives the String result sent back by RecipeCreateScreenDestination
      resultRecipient = resultRecipient<RecipeCreateScreenDestination, String>(stringNavType),
    )
  }

  /**
   * Setting nullable to true on both arguments lets a route omit either value without navigation
   * rejecting it.
   */
  public override val arguments: List<NamedNavArgument>
    get() = listOf(
      navArgument(
        name = "categoryName",
        builder = {
          type = stringNavType
          nullable = true
        }
      ),
      navArgument(
        name = "keyword",
        builder = {
          type = stringNavType
          nullable = true
        }
      )
    )

  /**
   * A missing key simply becomes null here, so a list with no filter at all is a valid state.
   */
  public override fun argsFrom(bundle: Bundle?): RecipeListWithArgumentsScreenDestinationNavArgs =
      RecipeListWithArgumentsScreenDestinationNavArgs(
    categoryName = stringNavType.safeGet(bundle, "categoryName"),
    keyword = stringNavType.safeGet(bundle, "keyword"),
  )

  public override fun argsFrom(savedStateHandle: SavedStateHandle): RecipeListWithArgumentsScreenDestinationNavArgs =
      RecipeListWithArgumentsScreenDestinationNavArgs(
    categoryName = stringNavType.get(savedStateHandle, "categoryName"),
    keyword = stringNavType.get(savedStateHandle, "keyword"),
  )

  public override operator fun invoke(navArgs: RecipeListWithArgumentsScreenDestinationNavArgs):
      Direction = routeFor(categoryName = navArgs.categoryName, keyword = navArgs.keyword)

  /**
   * Both keys are always written, even when null; for example, "Soups" and "tomato" produce the
   * base route, then ?categoryName= with the serialized "Soups", then &keyword= with the
   * serialized "tomato".
   */
  public fun routeFor(categoryName: String?, keyword: String?): Direction = Direction(baseRoute +
      "?categoryName=" +
      "${stringNavType.serializeValue("categoryName", categoryName)}" +
      "&keyword=" +
      "${stringNavType.serializeValue("keyword", keyword)}")

  public override fun toString(): String = "RecipeListWithArgumentsScreenDestination"
}
