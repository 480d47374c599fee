/*
 * Runs fetchStatus on entering composition and reruns it whenever a non-equal prefs arrives,
 * cancelling the previous run if it is unfinished.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import gr.peldero.drarivo.core.SinkPrefs
import gr.peldero.drarivo.core.SinkState

@Composable
fun rememberPrefsStatusFetch(
    prefs: SinkPrefs,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    status: MutableState<SinkState?>,
    lastUpdatedAt: MutableState<Long?>,
) {
    LaunchedEffect(prefs) {
        fetchStatus(prefs, busy, error, status, lastUpdatedAt)
    }
}
