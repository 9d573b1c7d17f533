/*
 * Carries the two optional filter arguments; their field order fixes the destructuring order.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class RecipeListWithArgumentsScreenDestinationNavArgs(
  val categoryName: String?,
  val keyword: String?,
)
