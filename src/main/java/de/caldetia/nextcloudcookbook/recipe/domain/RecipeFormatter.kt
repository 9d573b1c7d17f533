/*
 * Declares how a recipe becomes shareable plain text and how an ISO 8601 duration becomes readable
 * words.
 */
package de.caldetia.nextcloudcookbook.recipe.domain

import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto

interface RecipeFormatter {
    /** The recipe as plain text to share or copy. */
    fun format(recipe: RecipeDto): String

    /** An ISO 8601 duration ("PT1H15M0S") in words ("1 hour 15 minutes"); null when empty, zero or unreadable. */
    fun formatTime(duration: String?): String?
}
