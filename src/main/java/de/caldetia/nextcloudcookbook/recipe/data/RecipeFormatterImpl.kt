/*
 * Renders a recipe as plain text for sharing and turns ISO 8601 durations into localized hour and
 * minute text. format writes the name, an optional description, the yield and each time that
 * formatTime can read. Then come the ingredient, tool and numbered instruction sections and the
 * source link, with a blank line before each block; trimEnd drops the last newline.
 */
package de.caldetia.nextcloudcookbook.recipe.data

import android.content.res.Resources
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import de.caldetia.nextcloudcookbook.recipe.domain.RecipeFormatter

class RecipeFormatterImpl(private val resources: Resources) : RecipeFormatter {
    override fun format(recipe: RecipeDto) = buildString {
        appendLine(recipe.name)
        if (recipe.description.isNotBlank()) append('\n').appendLine(recipe.description)
        append('\n').appendLine(resources.getString(R.string.recipe_share_yield, recipe.recipeYield))
        listOf(
            R.string.recipe_share_prep_time to recipe.prepTime,
            R.string.recipe_share_cook_time to recipe.cookTime,
            R.string.recipe_share_total_time to recipe.totalTime,
        ).forEach { (label, time) -> formatTime(time)?.let { appendLine(resources.getString(label, it)) } }
        section(R.string.recipe_detail_upper_text, recipe.recipeIngredient.map { "- $it" })
        section(R.string.recipe_detail_middle_text, recipe.tool.map { "- $it" })
        section(R.string.recipe_detail_lower_text, recipe.recipeInstructions.mapIndexed { i, step -> "${i + 1}. $step" })
        if (recipe.url.isNotBlank()) append('\n').appendLine(resources.getString(R.string.recipe_share_source, recipe.url))
    }.trimEnd()

    override fun formatTime(duration: String?): String? {
        // Null, blank or non-matching input gives null, so that time line is left out.
        val match = duration?.let { DURATION.matchEntire(it.trim()) } ?: return null
        // Missing groups are empty strings and count as zero.
        val (days, hours, minutes) = match.groupValues.drop(1).map { it.toIntOrNull() ?: 0 }
        // Example: P1DT2H30M gives (1*24+2)*60+30 = 1590 minutes, written as 26 hours and 30
        // minutes. PT90M gives 1 hour and 30 minutes, and PT0H0M gives nothing, so null.
        val total = (days * 24 + hours) * 60 + minutes
        return listOfNotNull(
            (total / 60).takeIf { it > 0 }?.let { resources.getQuantityString(R.plurals.recipe_time_hours, it, it) },
            (total % 60).takeIf { it > 0 }?.let { resources.getQuantityString(R.plurals.recipe_time_minutes, it, it) },
        ).joinToString(" ").ifEmpty { null }
    }

    private fun StringBuilder.section(title: Int, lines: List<String>) {
        if (lines.isEmpty()) return
        append('\n').appendLine(resources.getString(title))
        lines.forEach { appendLine(it) }
    }

    private companion object {
        /** Days, hours and minutes of an ISO 8601 duration; seconds are left out. */
        val DURATION = Regex("""P(?:(\d+)D)?(?:T(?:(\d+)H)?(?:(\d+)M)?(?:\d+(?:\.\d+)?S)?)?""", RegexOption.IGNORE_CASE)
    }
}
