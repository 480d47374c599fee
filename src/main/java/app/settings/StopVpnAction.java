/*
 * Applies prefs and the host, port and plain DNS states through a new DotHostUpdater on each call.
 * It then runs onChange and, if the service reports running, calls startVpnService and launches a
 * DelayedServiceStart on IO inside scope.
 */
package app.settings;

import android.content.Context;

import gr.peldero.drarivo.core.SinkPrefs;
import gr.peldero.drarivo.vpn.DnsVpnService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import service.ServiceStarter;

/**
 * Runs in a fixed order: DotHostUpdater on prefs and the three states, then onChange, then the
 * running check. onChange runs even when the service is stopped; only the restart depends on
 * isRunning.
 */
public final class StopVpnAction implements Function0 {
    public final H.c0_2 hostState;
    public final H.c0_2 portState;
    public final H.c0_2 plainDnsState;
    public final Context context;
    public final CoroutineScope scope;
    public final Function0 onChange;
    public final SinkPrefs prefs;

    public StopVpnAction(Function0 onChange, H.c0_2 hostState, H.c0_2 portState, H.c0_2 plainDnsState, CoroutineScope scope, Context context, SinkPrefs prefs) {
        this.prefs = prefs;
        this.hostState = hostState;
        this.portState = portState;
        this.plainDnsState = plainDnsState;
        this.onChange = onChange;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // A fresh updater is built per call, so nothing it holds carries over between invocations.
        DotHostUpdater updater = new DotHostUpdater(this.prefs, this.hostState, this.portState, this.plainDnsState);
        // Kept in a local so that the same Context reaches both startVpnService and
        // DelayedServiceStart.
        Context context = this.context;
        updater.invoke();
        this.onChange.invoke();
        // The flag is read only after the updater and onChange have finished, so it reflects the
        // service at that moment.
        if (DnsVpnService.isRunning) {
            ServiceStarter.startVpnService(context);
            BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedServiceStart(context, null));
        }
        return Unit.INSTANCE;
    }
}
