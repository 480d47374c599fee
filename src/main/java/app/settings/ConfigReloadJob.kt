package app.settings

import androidx.compose.runtime.MutableState
import gr.peldero.drarivo.core.SinkPrefs
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Launched from the screen; the coroutine fetches the state once.
class ConfigReloadJob(
    private val prefs: SinkPrefs,
    private val lastUpdatedAt: MutableState<Long?>,
    private val busy: MutableState<Boolean>,
    private val status: MutableState<SinkStatus?>,
    private val error: MutableState<String?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchStatus(prefs, busy, error, status, lastUpdatedAt)
    }
}
