package de.caldetia.nextcloudcookbook.recipe.domain.model

import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto

/** The category that holds the recipes without one, as the Cookbook API names it. */
const val NO_CATEGORY = "*"

/**
 * The previews of the category [category] ([NO_CATEGORY]: those without one) that carry [keyword]
 * among their comma-separated keywords; a null or empty filter keeps all.
 */
fun List<RecipePreviewDto>.filtered(category: String?, keyword: String?) = filter { preview ->
    (category.isNullOrEmpty() || (preview.category?.ifEmpty { null } ?: NO_CATEGORY) == category) &&
        (keyword.isNullOrEmpty() || preview.keywords.orEmpty().split(',').any { it.trim() == keyword })
}
