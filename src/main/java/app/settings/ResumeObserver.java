/*
 * Ties the screen's refresh to the lifecycle: it ignores every event except ON_RESUME. On resume
 * it first updates vpnRunning from DnsVpnService, then launches a FetchStatusJob on scope with the
 * shared prefs, lastChecked, loading, sinkState and error only if lastChecked is more than 3000 ms
 * old.
 */
package app.settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import gr.peldero.drarivo.core.SinkPrefs;
import gr.peldero.drarivo.vpn.DnsVpnService;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * On every resume the running flag is refreshed. The config reload is throttled by
 * lastChecked, which must hold a Number.
 */
public final class ResumeObserver implements LifecycleEventObserver {
    public final CoroutineScope scope;
    public final H.c0_2 loading;
    public final H.c0_2 sinkState;
    public final H.c0_2 error;
    public final H.c0_2 lastChecked;
    public final SinkPrefs prefs;
    public final H.c0_2 vpnRunning;

    public ResumeObserver(CoroutineScope scope, H.c0_2 vpnRunning, H.c0_2 lastChecked, SinkPrefs prefs, H.c0_2 loading, H.c0_2 sinkState, H.c0_2 error) {
        this.scope = scope;
        this.vpnRunning = vpnRunning;
        this.lastChecked = lastChecked;
        this.prefs = prefs;
        this.loading = loading;
        this.sinkState = sinkState;
        this.error = error;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Runs on every resume, before the time check and independent of it, so the running
            // flag is updated even when the fetch is skipped.
            MainScreenKt.updateFlag(this.vpnRunning, DnsVpnService.isRunning);
            // Skip the reload when the last check was less than 3 s ago
            if (System.currentTimeMillis() - ((Number) this.lastChecked.getValue()).longValue() > 3000) {
                // EmptyCoroutineContext adds nothing, so the job runs on scope's own context.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStatusJob(this.prefs, this.lastChecked, this.loading, this.sinkState, this.error, null));
            }
        }
    }
}
