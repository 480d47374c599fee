package app.settings;

import android.content.Context;

import gr.peldero.drarivo.core.SinkPrefs;
import gr.peldero.drarivo.vpn.DnsVpnService;

import java.util.Set;

import service.ServiceStarter;

public final class ExcludedAppsHandler implements E1.c_2 {
    public final H.c0_2 excludedAppsState;
    public final SinkPrefs prefs;
    public final E1.a_2 onChanged;
    public final Context context;
    public final T1.d_2 scope;
    public final H.c0_2 loadingState;

    public ExcludedAppsHandler(H.c0_2 excludedAppsState, SinkPrefs prefs, E1.a_2 onChanged, Context context, T1.d_2 scope, H.c0_2 loadingState) {
        this.excludedAppsState = excludedAppsState;
        this.prefs = prefs;
        this.onChanged = onChanged;
        this.context = context;
        this.scope = scope;
        this.loadingState = loadingState;
    }

    @Override
    public Object h(Object obj) {
        // The cast throws for anything that is not a Set.
        Set newSet = (Set) obj;
        F1.k_2.e(newSet, "newSet");
        // Order: in-memory state, then prefs, then the change callback. Prefs are written before
        // the VPN start calls below.
        this.excludedAppsState.setValue(newSet);
        this.prefs.setExcludedApps(newSet);
        this.onChanged.c();
        // The restart happens only when the service is already running. Otherwise the new set is
        // only saved.
        if (DnsVpnService.running) {
            ServiceStarter.startVpnService(this.context);
            // A second start is launched on the scope as well as the immediate one.
            O1.x_2.p(this.scope, O1.D_2.b, 0, new DelayedServiceStart(this.context, null), 2);
        }
        // Loading is cleared on both paths, running or not.
        this.loadingState.setValue(Boolean.FALSE);
        return s1.l_2.a;
    }
}
