/*
 * Shows the home screen in a theme whose mode lives in Compose state seeded from SinkPrefs. Each
 * change updates that state, so the theme recomposes. The toggle writes the preference first, and
 * a settings change copies themeMode from the changed prefs.
 */
package gr.peldero.drarivo

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.settings.HomeScreen
import app.settings.SinkTheme
import gr.peldero.drarivo.core.SinkPrefs

/** The start: the home screen in the app's theme. The theme choice is kept in the preferences. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = SinkPrefs(this)
        setContent {
            var themeMode by remember { mutableStateOf(prefs.themeMode) }
            // Only the exact string DARK gives the dark theme; LIGHT or any other stored value
            // gives the light one.
            val isDark = themeMode == "DARK"
            val screen: @Composable () -> Unit = {
                HomeScreen(prefs, isDark, {
                    // The flip uses the isDark of this composition, and reading the preference
                    // back keeps the state equal to what was saved.
                    prefs.themeMode = if (isDark) "LIGHT" else "DARK"
                    themeMode = prefs.themeMode
                }, themeMode) { themeMode = it.themeMode }
            }
            SinkTheme.theme(isDark, P.a_2(-1896542271, true, screen), H.p_2.of(currentComposer), 0)
        }
    }
}
