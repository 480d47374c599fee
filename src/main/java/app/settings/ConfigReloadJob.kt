/*
 * Calls fetchStatus on first composition and again whenever prefs.refreshSeconds changes,
 * cancelling a fetch still running for the previous value.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import gr.peldero.drarivo.core.SinkPrefs
import gr.peldero.drarivo.core.SinkState

@Composable
fun rememberLifecycleRefresh(
    prefs: SinkPrefs,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    status: MutableState<SinkState?>,
    lastUpdatedAt: MutableState<Long?>,
) {
    // Only refreshSeconds is the key, so changes to other prefs fields do not trigger a refetch
    // here.
    LaunchedEffect(prefs.refreshSeconds) {
        fetchStatus(prefs, busy, error, status, lastUpdatedAt)
    }
}
