package app.settings;

import gr.peldero.drarivo.core.SinkPrefs;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches a FetchStatusJob on scope. kind only tells the callers apart: 0, 1 and every other kind
 * launch the same job.
 */
public final class SettingsLaunchEffect implements Function0 {
    public final int kind;
    public final H.c0_2 sinkStateHolder;
    public final H.c0_2 errorState;
    public final CoroutineScope scope;
    public final SinkPrefs prefs;
    public final H.c0_2 lastFetchState;
    public final H.c0_2 loadingState;

    public SettingsLaunchEffect(CoroutineScope scope, SinkPrefs prefs, H.c0_2 lastFetchState, H.c0_2 loadingState, H.c0_2 sinkStateHolder, H.c0_2 errorState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.prefs = prefs;
        this.lastFetchState = lastFetchState;
        this.loadingState = loadingState;
        this.sinkStateHolder = sinkStateHolder;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // All three jobs take the same four states in the same order: last fetch time,
                // busy flag, state, error. Keep this order in step with the job constructors.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStatusJob(this.prefs, this.lastFetchState, this.loadingState, this.sinkStateHolder, this.errorState, null));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStatusJob(this.prefs, this.lastFetchState, this.loadingState, this.sinkStateHolder, this.errorState, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStatusJob(this.prefs, this.lastFetchState, this.loadingState, this.sinkStateHolder, this.errorState, null));
                return Unit.INSTANCE;
        }
    }
}
