/*
 * Calls fetchStatus once when this composable enters composition. Because the key is Unit, later
 * prefs changes never rerun it while it stays composed.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import gr.peldero.drarivo.core.SinkPrefs
import gr.peldero.drarivo.core.SinkState

@Composable
fun rememberActiveStatusFetch(
    prefs: SinkPrefs,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    status: MutableState<SinkState?>,
    lastUpdatedAt: MutableState<Long?>,
) {
    LaunchedEffect(Unit) {
        fetchStatus(prefs, busy, error, status, lastUpdatedAt)
    }
}
