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
 * lastChecked$delegate, which must hold a Number.
 */
public final class ResumeObserver implements LifecycleEventObserver {
    public final CoroutineScope $scope;
    public final H.c0_2 $stateH;
    public final H.c0_2 $stateI;
    public final H.c0_2 $stateJ;
    public final H.c0_2 lastChecked$delegate;
    public final SinkPrefs $prefs;
    public final H.c0_2 state$delegate;

    public ResumeObserver(CoroutineScope scope, H.c0_2 state, H.c0_2 lastChecked, SinkPrefs sinkprefs, H.c0_2 stateH, H.c0_2 stateI, H.c0_2 stateJ) {
        this.$scope = scope;
        this.state$delegate = state;
        this.lastChecked$delegate = lastChecked;
        this.$prefs = sinkprefs;
        this.$stateH = stateH;
        this.$stateI = stateI;
        this.$stateJ = stateJ;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            MainScreenKt.updateFlag(this.state$delegate, DnsVpnService.isRunning);
            // Skip the reload when the last check was less than 3 s ago
            if (System.currentTimeMillis() - ((Number) this.lastChecked$delegate.getValue()).longValue() > 3000) {
                // The test is strictly greater than 3000. With lastChecked at 10000, a resume at
                // 13000 skips and one at 13001 reloads.
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStatusJob(this.$prefs, this.lastChecked$delegate, this.$stateH, this.$stateI, this.$stateJ, null));
            }
        }
    }
}
