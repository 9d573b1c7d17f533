package com.ramcosta.composedestinations.generated.destinations

/**
 * The detail destination's single argument; Content destructures it as component1.
 */
public data class RecipeDetailScreenDestinationNavArgs(
    public val recipeId: String,
)
