package app.settings

import H.c0_2
import gr.peldero.drarivo.core.SinkClient
import gr.peldero.drarivo.core.SinkPrefs
import gr.peldero.drarivo.core.SinkState

// toggles a sink setting through SinkClient and updates local state.
// on failure the local state is left as it was and only the error is set.
// returns unit; the work is in the side effects
// (loading flag off, state updated, error maybe set).
suspend fun SinkToggleJob(
    sp: SinkPrefs,
    target: String,
    enabled: Boolean,
    sinkLoading: c0_2<Boolean>,
    sinkState: c0_2<SinkState?>,
    sinkError: c0_2<String?>,
) {
    sinkLoading.value = true
    val res = SinkClient.toggle(sp, target, enabled)
    sinkLoading.value = false
    // A non-null state counts as success, and the old error is cleared.
    res.state?.let {
        sinkState.value = it
        sinkError.value = null
    } ?: run {
        // The previous state is kept. res.error may itself be null.
        sinkError.value = res.error
    }
}
