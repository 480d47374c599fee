package app.settings;

import gr.peldero.drarivo.core.SinkPrefs;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Clears pendingState, then launches a SinkToggleJob on scope carrying prefs, target, enable and
 * the loading, sink state and error holders.
 */
public final class RefreshBlocklistAction implements Function0 {
    public final H.c0_2 pendingState;
    public final String target;
    public final SinkPrefs prefs;
    public final H.c0_2 sinkState;
    public final H.c0_2 errorState;
    public final boolean enable;
    public final H.c0_2 loadingState;
    public final CoroutineScope scope;

    public RefreshBlocklistAction(H.c0_2 pendingState, H.c0_2 loadingState, H.c0_2 sinkState, H.c0_2 errorState, CoroutineScope scope, SinkPrefs prefs, String target, boolean enable) {
        this.scope = scope;
        this.pendingState = pendingState;
        this.prefs = prefs;
        this.target = target;
        this.enable = enable;
        this.loadingState = loadingState;
        this.sinkState = sinkState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Cleared before the launch, so pendingState is already null when the job begins.
        this.pendingState.setValue(null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SinkToggleJob(this.prefs, this.target, this.enable, this.loadingState, this.sinkState, this.errorState, null));
        return Unit.INSTANCE;
    }
}
