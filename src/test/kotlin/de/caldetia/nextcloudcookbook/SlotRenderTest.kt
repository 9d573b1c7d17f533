package de.caldetia.nextcloudcookbook

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import de.caldetia.nextcloudcookbook.auth.presentation.login.LoginScreenComposable10
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SlotRenderTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /** The bare host activity is not in the app's manifest: register it before the rule starts it. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun slotShowsItsStringFromResources() {
        compose.setContent { LoginScreenComposable10() }
        compose.onNodeWithText("Login").assertIsDisplayed()
    }
}
