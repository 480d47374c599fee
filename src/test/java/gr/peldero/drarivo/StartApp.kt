package gr.peldero.drarivo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.update.UpdateSources
import gr.peldero.drarivo.core.SinkPrefs
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sinkapi.SinkApiServer
import updateserver.UpdateServer

/**
 * The app's start under Robolectric, not a test (Surefire skips it unless asked:
 * `mvn -B test -Dtest=StartApp`). It starts the sink-api and update stand-ins on loopback, points
 * the preferences at them, launches MainActivity, lets it settle, prints the home screen's texts
 * and writes target/start-home.png, then opens the settings and does the same
 * (target/start-settings.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2200dp")
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val sink = SinkApiServer("start").start()
        val updates = UpdateServer(42, "1.9.3").start()
        try {
            val prefs = SinkPrefs(RuntimeEnvironment.getApplication())
            prefs.baseUrl = sink.baseUrl()
            prefs.token = "start"
            UpdateSources.host = updates.baseUrl()
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                settle("Ενημερώθηκε")
                val home = show("home", scenario, 0)
                compose.onNodeWithContentDescription("Ρυθμίσεις").performClick()
                settle("Διακομιστής")
                // The settings screen lies over the home screen, so its texts come after the home ones.
                show("settings", scenario, home)
            }
        } finally {
            updates.stop()
            sink.stop()
        }
    }

    private fun texts(): List<String> =
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes()
            .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

    private fun settle(text: String) {
        try {
            compose.waitUntil(15_000) { texts().any { it.startsWith(text) } }
        } catch (e: Throwable) {
            println("--- no \"$text\" yet; the screen shows:")
            texts().forEach { println(it) }
            throw e
        }
        compose.waitForIdle()
    }

    private fun show(name: String, scenario: ActivityScenario<MainActivity>, skip: Int): Int {
        val texts = texts()
        println("=== $name screen")
        texts.drop(skip).forEach { println(it) }
        scenario.onActivity { activity ->
            val view: View = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/start-$name.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        }
        return texts.size
    }
}
