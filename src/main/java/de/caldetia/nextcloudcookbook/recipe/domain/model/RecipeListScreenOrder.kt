/*
 * Each list order carries its comparator. Names compare ignoring case, so "apple" and "Apple" sort
 * together; dates compare in their natural order.
 */
package de.caldetia.nextcloudcookbook.recipe.domain.model

import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto

/** Orders of the recipe list. */
enum class RecipeListScreenOrder(val comparator: Comparator<RecipePreviewDto>) {
    ALPHABETICAL_ASC(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }),
    ALPHABETICAL_DESC(compareByDescending(String.CASE_INSENSITIVE_ORDER) { it.name }),
    DATE_MODIFIED_ASC(compareBy { it.dateModified }),
    DATE_MODIFIED_DESC(compareByDescending { it.dateModified }),
}
