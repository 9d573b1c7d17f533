/*
 * Registers the recipe image upload folder screen as a destination that takes no arguments, so its
 * route is just the base route. Content casts its scope to AnimatedVisibilityScope and passes only
 * the destinations navigator to RecipeImageUploadFolderScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.caldetia.nextcloudcookbook.settings.presentation.imageuploadfolder.RecipeImageUploadFolderScreen

public object RecipeImageUploadFolderScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "recipe_image_upload_folder_screen"

  override val route: String = baseRoute

  /**
   * The cast requires the destination scope to also be an AnimatedVisibilityScope; if it is not,
   * the cast throws ClassCastException.
   */
  @Composable
  public override fun DestinationScope<Unit>.Content() {
    (this as AnimatedVisibilityScope).RecipeImageUploadFolderScreen(
      navigator = destinationsNavigator,
    )
  }

  public override fun toString(): String = "RecipeImageUploadFolderScreenDestination"
}
