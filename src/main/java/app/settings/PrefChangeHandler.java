/*
 * Turns a value chosen in the settings UI into a stored preference. When DnsVpnService reports it
 * is running, the handler also calls ServiceStarter.startVpnService and launches a
 * DelayedServiceStart on the IO dispatcher inside scope. One class serves four settings, and kind
 * selects which SinkPrefs setter receives the value. state, prefs, onChange and scope are supplied
 * by the caller, and the handler only writes through them.
 */
package app.settings;

import android.content.Context;

import gr.peldero.drarivo.core.SinkPrefs;
import gr.peldero.drarivo.vpn.DnsVpnService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import service.ServiceStarter;

// kind selects which preference this handler writes
public final class PrefChangeHandler implements Function1 {
    /**
     * Fixed at construction: 0 is the upstream, 1 the local blocklist, 2 the blocked response, and
     * any other value the DNS cache size.
     */
    public final int kind;
    /**
     * Written before prefs. If a later step throws, the value already set here stays set.
     */
    public final H.c0_2 state;
    public final Function0 onChange;
    public final Context context;
    public final CoroutineScope scope;
    public final SinkPrefs prefs;

    public PrefChangeHandler(H.c0_2 state, SinkPrefs prefs, Function0 onChange, Context context, CoroutineScope scope, int kind) {
        this.kind = kind;
        this.state = state;
        this.prefs = prefs;
        this.onChange = onChange;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a String for kinds 0 and 2, a Boolean for 1 and an Integer for any other
        // kind. A wrong type throws ClassCastException, and a null in 1 or the default throws
        // NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                String upstream = (String) value;
                Intrinsics.checkNotNullParameter(upstream, "it");
                // Every case runs in the same order: UI state first, then the stored preference,
                // then onChange, then the running check.
                this.state.setValue(upstream);
                this.prefs.setVpnUpstream(upstream);
                this.onChange.invoke();
                // isRunning is read once per call. When it is false the preference is still saved
                // and onChange still runs; only the two service calls are skipped.
                if (DnsVpnService.isRunning) {
                    ServiceStarter.startVpnService(this.context);
                    // The coroutine runs on Dispatchers.IO inside scope, so it does not block the
                    // caller and it ends with scope's cancellation.
                    BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedServiceStart(this.context, null));
                }
                return Unit.INSTANCE;
            case 1:
                boolean localBlocklist = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(localBlocklist));
                this.prefs.setLocalBlocklist(localBlocklist);
                this.onChange.invoke();
                if (DnsVpnService.isRunning) {
                    ServiceStarter.startVpnService(this.context);
                    BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedServiceStart(this.context, null));
                }
                return Unit.INSTANCE;
            case 2:
                String blockedResponse = (String) value;
                Intrinsics.checkNotNullParameter(blockedResponse, "it");
                this.state.setValue(blockedResponse);
                this.prefs.setBlockedResponse(blockedResponse);
                this.onChange.invoke();
                if (DnsVpnService.isRunning) {
                    ServiceStarter.startVpnService(this.context);
                    BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedServiceStart(this.context, null));
                }
                return Unit.INSTANCE;
            default:
                // Unboxed straight to int with no range check here, so 0 or a negative number
                // reaches setDnsCacheSize unchanged.
                int cacheSize = ((Integer) value).intValue();
                this.state.setValue(Integer.valueOf(cacheSize));
                this.prefs.setDnsCacheSize(cacheSize);
                this.onChange.invoke();
                if (DnsVpnService.isRunning) {
                    ServiceStarter.startVpnService(this.context);
                    BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedServiceStart(this.context, null));
                }
                return Unit.INSTANCE;
        }
    }
}
