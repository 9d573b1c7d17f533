/*
 * Holds the recipe id argument for the recipe edit destination.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class RecipeEditScreenDestinationNavArgs(
  val recipeId: String,
)
