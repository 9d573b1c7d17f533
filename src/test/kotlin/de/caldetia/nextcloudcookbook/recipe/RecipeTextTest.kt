/*
 * Checks two text helpers from RecipeModule under Robolectric. The first is the yield calculator,
 * which rescales ingredient amounts. The second is the formatter, which turns ISO-8601 durations
 * into words and renders a whole recipe as plain text using the application's string resources.
 */
package de.caldetia.nextcloudcookbook.recipe

import de.caldetia.nextcloudcookbook.di.RecipeModule
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecipeTextTest {
    @Test
    fun yieldCalculatorScalesLeadingAmountsOnly() {
        // Scaling from 2 to 3 servings multiplies each leading amount by 1.5. "1/2" becomes 0.75,
        // "1 1/2" becomes 2.25, and "0,5" keeps its comma as "0,75". Text without a leading number
        // stays as it is, and a bare "2" becomes "3".
        val ingredients = listOf("200 g flour", "1/2 tsp salt", "1 1/2 cups milk", "0,5 l water", "1.5 kg potatoes", "a pinch of pepper", "2")
        assertEquals(
            listOf("300 g flour", "0.75 tsp salt", "2.25 cups milk", "0,75 l water", "2.25 kg potatoes", "a pinch of pepper", "3"),
            RecipeModule.provideYieldCalculator().scale(ingredients, 2, 3),
        )
    }

    @Test
    fun formatterWritesRecipeAndTimesInWords() {
        val formatter = RecipeModule.provideRecipeFormatter(RuntimeEnvironment.getApplication())
        assertEquals("1 hour 15 minutes", formatter.formatTime("PT1H15M0S"))
        // 120 minutes with zero hours is carried into "2 hours", with no minute part.
        assertEquals("2 hours", formatter.formatTime("PT0H120M0S"))
        assertNull(formatter.formatTime(""))
        // Empty and all-zero durations give null, which is why the empty cookTime below has no
        // line in the expected text.
        assertNull(formatter.formatTime("PT0H0M0S"))
        val recipe = RecipeDto(
            name = "Soup", description = "Hot.", recipeYield = 2, prepTime = "PT0H1M0S", cookTime = "", tool = listOf("Pot"),
            recipeIngredient = listOf("1 l water"), recipeInstructions = listOf("Boil.", "Serve."), url = "https://example.org/soup",
        )
        // Sections are separated by blank lines. Ingredients and tools are dashed, steps are
        // numbered from 1, and the source URL comes last.
        val expected = """
            |Soup
            |
            |Hot.
            |
            |Servings: 2
            |Preparation time: 1 minute
            |
            |Ingredients
            |- 1 l water
            |
            |Tools
            |- Pot
            |
            |Instructions
            |1. Boil.
            |2. Serve.
            |
            |Source: https://example.org/soup
        """.trimMargin()
        assertEquals(expected, formatter.format(recipe))
    }
}
