package app.settings;

import gr.peldero.drarivo.core.SinkPrefs;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Clears errorState, then launches a SinkToggleJob on scope carrying prefs, message, enable and
 * the status, progress and result holders.
 */
public final class RefreshBlocklistAction implements Function0 {
    public final H.c0_2 errorState;
    public final String message;
    public final SinkPrefs prefs;
    public final H.c0_2 progress;
    public final H.c0_2 result;
    public final boolean enable;
    public final H.c0_2 status;
    public final CoroutineScope scope;

    public RefreshBlocklistAction(H.c0_2 errorState, H.c0_2 status, H.c0_2 progress, H.c0_2 result, CoroutineScope scope, SinkPrefs sinkPrefs, String str, boolean z) {
        this.scope = scope;
        this.errorState = errorState;
        this.prefs = sinkPrefs;
        this.message = str;
        this.enable = z;
        this.status = status;
        this.progress = progress;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // Cleared before the launch, so errorState is already null when the job begins.
        this.errorState.setValue(null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SinkToggleJob(this.prefs, this.message, this.enable, this.status, this.progress, this.result, null));
        return Unit.INSTANCE;
    }
}
