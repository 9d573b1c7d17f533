/*
 * Checks signed-in behaviour beyond browsing: the splash handing over to home, the theme and home
 * filter settings, the image upload folder setting, and the licences and app info screens. The
 * h2000dp qualifier gives a tall screen, so the lists lay out every entry without scrolling.
 * Resource strings are read from the app where a test refers to them by id. Assertions read the
 * preferences directly, and the MainViewModel through the running activity.
 */
package de.caldetia.nextcloudcookbook

import androidx.compose.ui.test.hasText
import androidx.lifecycle.ViewModelProvider
import de.caldetia.nextcloudcookbook.core.presentation.MainViewModel
import de.caldetia.nextcloudcookbook.core.presentation.ThemeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** A tall screen, so that the settings and the home lists are all laid out. */
@Config(qualifiers = "h2000dp")
class SignedInJobTest : JobTest() {
    private fun text(id: Int) = app.getString(id)
    /**
     * Counts the nodes showing the exact text, for recipes that appear in more than one home list.
     */
    private fun count(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size

    /** Goes from home to the settings. */
    private fun openSettings() {
        launch()
        tap(text(R.string.settings_title))
        // Waits for one entry of the settings screen before the caller continues.
        waitFor("Image upload folder")
    }

    @Test
    fun splashLeadsHomeWithAnAccountAndStaysOffTheBackStack() {
        launch()
        waitFor("Recently changed")
        // No enabled back callback means nothing intercepts Back, so no earlier screen remains to
        // return to.
        scenario.onActivity { assertFalse(it.onBackPressedDispatcher.hasEnabledCallbacks()) }
    }

    @Test
    fun settingsChangeTheThemeAndTheHomeFilter() {
        launch()
        waitFor("Tomato Soup")
        // Before the filter changes, Lemon Pancakes appears in two home lists.
        assertEquals(2, count("Lemon Pancakes"))
        tap(text(R.string.settings_title))
        tap(text(R.string.S1))
        tap(text(R.string.W1))
        tap(text(R.string.settings_screen_label_476))
        // After those three taps, both manual theme flags are stored, and the activity's
        // MainViewModel already reports dark mode.
        assertTrue(preferences.isManualThemeEnabled && preferences.isManualDarkModeEnabled)
        scenario.onActivity { assertEquals(ThemeState(darkMode = true), ViewModelProvider(it)[MainViewModel::class.java].theme.value) }

        tap(text(R.string.C1))
        tap("Soups")
        // Choosing Soups stores it as the home filter's category at once.
        assertEquals("Soups", preferences.defaultRecipeFilterCategory)
        tap(text(R.string.f))
        // Back on home, Tomato Soup shows twice and Lemon Pancakes once, so the filtered home list
        // now holds the soups.
        compose.waitUntil(15_000) { count("Tomato Soup") == 2 && count("Lemon Pancakes") == 1 }
    }

    @Test
    fun emptyUploadFolderIsRefusedAndAnotherSaved() {
        openSettings()
        tap("Image upload folder")
        // " / " is refused with an error, and the stored folder keeps its value of
        // "/Recipes/images".
        type(text(R.string.O1), " / ")
        tap(text(R.string.R1))
        waitFor(text(R.string.settings_folder_empty))
        assertEquals("/Recipes/images", preferences.imageUploadFolder)
        type(text(R.string.O1), " Pictures/Food/ ")
        tap(text(R.string.R1))
        waitFor("Image upload folder")
        // " Pictures/Food/ " is stored as "/Pictures/Food": blanks trimmed, a leading slash added
        // and the trailing slash dropped.
        assertEquals("/Pictures/Food", preferences.imageUploadFolder)
    }

    @Test
    fun licencesListTheLibrariesOfTheBuild() {
        openSettings()
        tap("Licenses")
        // Both names come from the libraries listed for the build.
        waitFor("Activity Compose")
        waitFor("Jetpack Compose")
    }

    @Test
    fun infoScreenShowsTheAppAndGoesBack() {
        openSettings()
        tap("App version")
        waitFor(text(R.string.app_name))
        tap(text(R.string.f))
        waitFor("Image upload folder")
    }
}
