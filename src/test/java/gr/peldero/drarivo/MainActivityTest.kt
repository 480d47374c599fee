package gr.peldero.drarivo

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import gr.peldero.drarivo.core.SinkPrefs
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sinkapi.SinkApiServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2200dp")
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun opensOnTheHomeScreenWithTheServersState() {
        val server = SinkApiServer("t").start()
        try {
            val prefs = SinkPrefs(RuntimeEnvironment.getApplication())
            prefs.baseUrl = server.baseUrl()
            prefs.token = "t"
            prefs.checkUpdates = false
            ActivityScenario.launch(MainActivity::class.java).use {
                // Polls the semantics tree for up to 15 seconds until "Μικτή κατάσταση" appears,
                // and fails the test if it never does; the later assertions only hold once the
                // state has loaded.
                compose.waitUntil(15_000) { compose.onAllNodesWithText("Μικτή κατάσταση").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("4620 ζώνες").assertExists()
                compose.onNodeWithText("4500").assertExists()
                // Sink and lists on, the device's VPN filter off.
                compose.onAllNodes(isToggleable() and isOn()).assertCountEquals(2)
                compose.onAllNodes(isToggleable() and isOff()).assertCountEquals(1)
            }
        } finally {
            // This is in finally so the loopback server shuts down even when an assertion or the
            // wait throws.
            server.stop()
        }
    }
}
