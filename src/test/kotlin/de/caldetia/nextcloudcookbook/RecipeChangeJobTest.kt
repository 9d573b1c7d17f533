/*
 * Creates, edits and imports recipes through the app's editor, then checks both the screen and
 * what the StubServer stores. After Save, each test waits for the detail screen's bulleted
 * ingredient and for the title outside any text field. It then reads the server's copy through
 * stored, using a plain OkHttp client and Gson. The import test serves a page holding a schema.org
 * Recipe as JSON-LD from a local HttpServer that lives only for that test.
 */
package de.caldetia.nextcloudcookbook

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetSocketAddress

class RecipeChangeJobTest : JobTest() {
    @Test
    fun createRecipe() {
        launch()
        tap("All recipes")
        tap("Add recipe")
        type("Title", "Bread")
        type("Category", "Baking")
        // Requires a click action, so a plain text reading Add does not match. The node is
        // scrolled into view before the tap.
        compose.onAllNodes(hasText("Add") and hasClickAction())[0].performScrollTo().performClick()
        type("Content", "500 g flour")
        tap("Save")
        waitFor("• 500 g flour")
        waitForShown("Bread")
        // Compares category and ingredient list as one list, so a failure shows both values.
        assertEquals(listOf("Baking", listOf("500 g flour")), stored("Bread").run { listOf(recipeCategory, recipeIngredient) })
        tap("Back") // the list has the new recipe too
        // Waits until no Edit button remains, meaning the detail screen is gone, before looking
        // for the recipe in the list.
        compose.waitUntil(15_000) { compose.onAllNodes(hasContentDescription("Edit")).fetchSemanticsNodes().isEmpty() }
        waitFor("Bread")
    }

    @Test
    fun editRecipe() {
        launch()
        tap("Tomato Soup")
        tap("Edit")
        // Targets the title field by its current content, since hasText also matches a field's
        // text.
        type("Tomato Soup", "Tomato Bisque")
        type("1 onion", "2 onions")
        tap("Save")
        waitFor("• 2 onions")
        waitForShown("Tomato Bisque")
        // The onion line is the second ingredient, index 1, of the seeded Tomato Soup.
        assertEquals("2 onions", stored("Tomato Bisque").recipeIngredient[1])
    }

    @Test
    fun importRecipeFromAPage() {
        val page = """<html><script type="application/ld+json">
            {"@context": "https://schema.org", "@type": "Recipe", "name": "Beef Stew", "recipeIngredient": ["2 carrots"]}
            </script></html>""".toByteArray()
        // Port 0 lets the system choose a free port, which is read back from web.address.
        val web = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The content length is sent up front as the page's byte count, then the body is written
        // and closed.
        web.createContext("/stew") { it.sendResponseHeaders(200, page.size.toLong()); it.responseBody.use { body -> body.write(page) } }
        web.start()
        try {
            launch()
            tap("All recipes")
            tap("Download recipe")
            type("Address of the recipe page", "http://127.0.0.1:${web.address.port}/stew")
            tap("Download")
            waitFor("• 2 carrots")
            waitFor("Beef Stew")
            assertEquals(listOf("2 carrots"), stored("Beef Stew").recipeIngredient)
        } finally {
            // Stopped in finally, so the port is released even when the test fails. The 0 means no
            // delay.
            web.stop(0)
        }
    }

    /** Waits for [text] outside a text field. */
    private fun waitForShown(text: String) = compose.waitUntil(15_000) {
        // Excludes editable fields, so a title still sitting in the editor does not satisfy the
        // wait.
        compose.onAllNodes(hasText(text) and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty()
    }

    /** The server's recipe of that name, read with a plain client. */
    private fun stored(name: String): RecipeDto {
        fun get(path: String) = OkHttpClient().newCall(
            Request.Builder().url("${server.baseUrl}/index.php/apps/cookbook/api/v1/$path")
                .header("Authorization", Credentials.basic(server.user, server.password)).build(),
        ).execute().use { it.body!!.string() }
        // single throws when no recipe, or more than one, has that name.
        val id = Gson().fromJson(get("recipes"), Array<RecipePreviewDto>::class.java).single { it.name == name }.id
        return Gson().fromJson(get("recipes/$id"), RecipeDto::class.java)
    }
}
