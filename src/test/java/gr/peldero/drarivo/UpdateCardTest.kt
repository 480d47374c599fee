package gr.peldero.drarivo

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.update.UpdateSources
import gr.peldero.drarivo.core.SinkPrefs
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sinkapi.SinkApiServer
import updateserver.UpdateServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2200dp")
class UpdateCardTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new instance for each test, so these initializers start a fresh pair of
     * servers per test, and tearDown stops them.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val sink = SinkApiServer("t").start()
    private val updates = UpdateServer(42, "1.9.3").start()
    private val prefs = SinkPrefs(app).apply {
        baseUrl = sink.baseUrl()
        token = "t"
        // This sets a global host rather than a preference, and it is set before any test launches
        // the activity.
        UpdateSources.host = updates.baseUrl()
    }

    @After
    fun tearDown() {
        updates.stop()
        sink.stop()
    }

    /**
     * Waits until the text's presence equals present, so present = false waits for the card to
     * disappear.
     */
    private fun waitFor(text: String, present: Boolean = true) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

    @Test
    fun cardDownloadsVerifiesAndHandsTheApkToTheInstaller() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Νέα έκδοση 1.9.3")
            compose.onNodeWithText("Ενημέρωση").performClick()
            var started: Intent? = null
            compose.waitUntil(15_000) {
                // nextStartedActivity removes the intent it returns, so the elvis keeps the first
                // one seen instead of overwriting it with a later null.
                started = started ?: shadowOf(app).nextStartedActivity
                started != null
            }
            assertEquals(Intent.ACTION_VIEW, started!!.action)
            assertEquals("application/vnd.android.package-archive", started!!.type)
            assertEquals("content://gr.peldero.drarivo.updates/updates/drarivo-1.9.3.apk", started!!.data.toString())
            // The download is kept under the cache's updates folder, with the same file name the
            // content URI ends in.
            assertTrue(File(app.cacheDir, "updates/drarivo-1.9.3.apk").exists())
        }
    }

    @Test
    fun ignoringStoresTheCodeAndHidesTheCard() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Νέα έκδοση 1.9.3")
            compose.onNodeWithText("×").performClick()
            waitFor("Νέα έκδοση 1.9.3", present = false)
            assertEquals(42, prefs.ignoredUpdateCode)
        }
    }
}
