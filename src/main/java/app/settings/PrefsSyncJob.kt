/*
 * Calls fetchStatus on entering composition and again only when the caller-supplied key string
 * changes; a prefs change alone does not rerun it.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import gr.peldero.drarivo.core.SinkPrefs
import gr.peldero.drarivo.core.SinkState

@Composable
fun rememberConfigReload(
    key: String,
    prefs: SinkPrefs,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    status: MutableState<SinkState?>,
    lastUpdatedAt: MutableState<Long?>,
) {
    LaunchedEffect(key) {
        fetchStatus(prefs, busy, error, status, lastUpdatedAt)
    }
}
