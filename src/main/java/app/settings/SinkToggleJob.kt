package app.settings

import H.c0_2
import gr.peldero.drarivo.core.SinkClient
import gr.peldero.drarivo.core.SinkPrefs
import gr.peldero.drarivo.core.SinkState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// toggles a sink setting through SinkClient and updates local state.
// on failure the local state is left as it was and only the error is set.
// returns unit; the work is in the side effects
// (loading flag off, state updated, error maybe set).
class SinkToggleJob(
    private val prefs: SinkPrefs,
    private val target: String,
    private val enabled: Boolean,
    private val sinkLoading: c0_2<Boolean>,
    private val sinkState: c0_2<SinkState?>,
    private val sinkError: c0_2<String?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    sinkLoading.value = true
    val result = SinkClient.toggle(prefs, target, enabled)
    sinkLoading.value = false
    // A non-null state counts as success, and the old error is cleared.
    result.state?.let {
        sinkState.value = it
        sinkError.value = null
    } ?: run {
        // The previous state is kept. result.error may itself be null.
        sinkError.value = result.error
    }
}
}
