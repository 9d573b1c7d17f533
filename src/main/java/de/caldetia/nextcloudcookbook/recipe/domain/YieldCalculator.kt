/*
 * Scales ingredient amounts by the ratio of the new yield to the old one. Only a number, fraction
 * or mixed number at the start of a line is rewritten; the rest of the line stays as it is.
 */
package de.caldetia.nextcloudcookbook.recipe.domain

import java.math.BigDecimal
import java.math.RoundingMode

/** Scales the amounts that lead ingredient lines ("2", "1.5", "1,5", "1/2", "1 1/2") when the yield changes. */
class YieldCalculator {
    /** The ingredients for [newYield] instead of [oldYield]; lines without a leading amount stay as they are. */
    fun scale(ingredients: List<String>, oldYield: Int, newYield: Int): List<String> =
        if (oldYield <= 0 || oldYield == newYield) ingredients
        else ingredients.map { scale(it, newYield.toDouble() / oldYield) }

    /**
     * A mixed number adds its parts: "1 1/2 cups" at factor 1.5 gives 1.5 × 1.5 = 2.25, so "2.25
     * cups". Fractions always come back as decimals.
     */
    fun scale(ingredient: String, factor: Double): String {
        val match = AMOUNT.find(ingredient) ?: return ingredient
        val (whole, numerator, denominator, decimal) = match.destructured
        val amount = when {
            denominator.isNotEmpty() -> {
                // A zero denominator would give an infinite amount, which BigDecimal rejects, so
                // the line stays unchanged.
                if (denominator.toInt() == 0) return ingredient
                (whole.toIntOrNull() ?: 0) + numerator.toDouble() / denominator.toInt()
            }
            else -> decimal.replace(',', '.').toDouble()
        }
        // Rounds half up to two places and strips trailing zeros; toPlainString keeps 10 from
        // reading as 1E+1.
        var text = BigDecimal(amount * factor).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        if (',' in decimal) text = text.replace('.', ',')
        return text + ingredient.substring(match.range.last + 1)
    }

    private companion object {
        /** A mixed number or fraction (whole, numerator, denominator), else a whole or decimal number. */
        val AMOUNT = Regex("""^(?:(?:(\d+)\s+)?(\d+)/(\d+)|(\d+(?:[.,]\d+)?))""")
    }
}
