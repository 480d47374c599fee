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
    val changed = {
        onChanged()
        onPrefsChange(prefs)
    }
    val themeChange = { mode: Any? ->
        prefs.themeMode = mode as String
        onPrefsChange(prefs)
    }
    // The list's size shown is the stored list's, also before the VPN has loaded it.
    if (Blocklist.size == 0) Blocklist.load(LocalContext.current)
    Surface(color = MaterialTheme.colorScheme.background) {
        SinkUiKt.settingsScreen(prefs, onClose, changed, themeMode ?: prefs.themeMode, themeChange, H.p_2.of(currentComposer), 0)
    }
}
