/*
 * Applies a new set of excluded apps: it sets excludedAppsState, saves the set through prefs and
 * calls onChanged. Then, only while DnsVpnService.isRunning is true, it calls
 * ServiceStarter.startVpnService and launches a DelayedServiceStart coroutine on the IO dispatcher
 * in scope. Finally it sets loadingState to false.
 */
package app.settings;

import android.content.Context;

import gr.peldero.drarivo.core.SinkPrefs;
import gr.peldero.drarivo.vpn.DnsVpnService;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import service.ServiceStarter;

public final class ExcludedAppsHandler implements Function1 {
    public final H.c0_2 excludedAppsState;
    public final SinkPrefs prefs;
    public final Function0 onChanged;
    public final Context context;
    public final CoroutineScope scope;
    public final H.c0_2 loadingState;

    public ExcludedAppsHandler(H.c0_2 excludedAppsState, SinkPrefs prefs, Function0 onChanged, Context context, CoroutineScope scope, H.c0_2 loadingState) {
        this.excludedAppsState = excludedAppsState;
        this.prefs = prefs;
        this.onChanged = onChanged;
        this.context = context;
        this.scope = scope;
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(Object arg) {
        Set newSet = (Set) arg;
        // A null argument fails here, before any state or preference is touched.
        Intrinsics.checkNotNullParameter(newSet, "newSet");
        this.excludedAppsState.setValue(newSet);
        this.prefs.setExcludedApps(newSet);
        this.onChanged.invoke();
        if (DnsVpnService.isRunning) {
            ServiceStarter.startVpnService(this.context);
            // The coroutine is only launched here, and invoke returns without waiting for it.
            BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedServiceStart(this.context, null));
        }
        // Reached on both paths, but not if an earlier call throws; in that case loadingState
        // keeps its old value.
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
