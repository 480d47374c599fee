/*
 * Refreshes status on a timer, but only while the lifecycle owner is at least STARTED. Each pass
 * waits one interval and then calls fetchStatus. Dropping below STARTED cancels the loop, and
 * returning restarts it with a fresh wait.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import gr.peldero.drarivo.core.SinkPrefs
import gr.peldero.drarivo.core.SinkState
import kotlinx.coroutines.delay

@Composable
fun rememberPeriodicRefresh(
    prefs: SinkPrefs,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    status: MutableState<SinkState?>,
    lastUpdatedAt: MutableState<Long?>,
    lifecycleOwner: LifecycleOwner,
) {
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (true) {
                // The interval is clamped to 15–900 seconds. For example, 5 becomes 15 000 ms and
                // 3600 becomes 900 000 ms.
                delay(
                    prefs.refreshSeconds
                        .coerceIn(15, 900)
                        .toLong() * 1_000L,
                )
                // The fetch comes after the wait, so each STARTED period gets its first fetch one
                // interval in.
                fetchStatus(prefs, busy, error, status, lastUpdatedAt)
            }
        }
    }
}
