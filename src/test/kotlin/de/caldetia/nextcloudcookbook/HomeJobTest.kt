package de.caldetia.nextcloudcookbook

import org.junit.Test

class HomeJobTest : JobTest() {
    @Test
    fun homeListsTheServersRecipes() {
        launch()
        waitFor("Recently changed")
        waitFor("Lemon Pancakes")
        waitFor("Tomato Soup")
    }
}
