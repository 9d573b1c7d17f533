package de.caldetia.nextcloudcookbook.recipe.domain.model

import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto

/** The category that holds recipes without one, as the Cookbook API names it. */
const val NO_CATEGORY = "*"

/** The previews of the category [name] ([NO_CATEGORY] for those without one). */
fun List<RecipePreviewDto>.ofCategory(name: String) =
    filter { if (name == NO_CATEGORY) it.category.isNullOrEmpty() else it.category == name }

/** The previews that carry [keyword] among their comma-separated keywords. */
fun List<RecipePreviewDto>.ofKeyword(keyword: String) =
    filter { preview -> preview.keywords.orEmpty().split(',').any { it.trim() == keyword } }
