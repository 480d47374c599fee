package app.sheet

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import drarivo.ui.SinkUiKt
import gr.peldero.drarivo.core.Blocklist
import gr.peldero.drarivo.core.SinkPrefs

// The settings screen over the home screen, on a sheet that gives its texts the colour for the
// background and keeps touches from the home screen beneath. A changed setting refreshes the home screen and is
// handed on; the theme choice is stored in the preferences before it is handed on.
@Composable
fun SettingsSheet(
    prefs: SinkPrefs,
    onClose: () -> Unit,
    onChanged: () -> Unit,
    themeMode: String?,
    onPrefsChange: (SinkPrefs) -> Unit
) {
    val close = object : E1.a_2 {
        override fun c(): Any? = onClose()
    }
    val changed = object : E1.a_2 {
        override fun c(): Any? {
            onChanged()
            return onPrefsChange(prefs)
        }
    }
    val themeChange = object : E1.c_2 {
        override fun h(p1: Any?): Any? {
            prefs.themeMode = p1 as String
            return onPrefsChange(prefs)
        }
    }
    // The list's size shown is the stored list's, also before the VPN has loaded it.
    if (Blocklist.size == 0) Blocklist.load(LocalContext.current)
    Surface(color = MaterialTheme.colorScheme.background) {
        SinkUiKt.settingsScreen(prefs, close, changed, themeMode ?: prefs.themeMode, themeChange, H.p_2.of(currentComposer), 0)
    }
}
