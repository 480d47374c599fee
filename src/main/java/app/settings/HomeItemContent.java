/*
 * Renders the home status card as a list item. It reads the VPN flag, query and blocked counts and
 * the VPN error from state holders and passes them to MainScreenKt.SinkDetailsCard. Two handlers
 * go with the card: a VpnToggleCallback, rebuilt when context or launcher changes, and a
 * GroupSelectionCallback, built once and then reused.
 */
package app.settings;

import android.content.Context;

import gr.peldero.drarivo.core.PrivateDns;
import gr.peldero.drarivo.core.SinkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HomeItemContent implements Function3 {
    public final PrivateDns.Status privateDnsStatus;
    public final SinkState sinkState;
    public final Context context;
    public final c.e_2 launcher;
    public final H.c0_2 vpnState;
    public final H.c0_2 queriesState;
    public final H.c0_2 blockedState;
    public final H.c0_2 vpnErrorState;
    public final H.c0_2 dialogState;
    public final H.c0_2 groupState;

    public HomeItemContent(PrivateDns.Status status, SinkState sinkState, Context context, c.e_2 launcher, H.c0_2 vpnState, H.c0_2 queriesState, H.c0_2 blockedState, H.c0_2 vpnErrorState, H.c0_2 dialogState, H.c0_2 groupState) {
        this.privateDnsStatus = status;
        this.sinkState = sinkState;
        this.context = context;
        this.launcher = launcher;
        this.vpnState = vpnState;
        this.queriesState = queriesState;
        this.blockedState = blockedState;
        this.vpnErrorState = vpnErrorState;
        this.dialogState = dialogState;
        this.groupState = groupState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s.c_2 item = (s.c_2) scopeArg;
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body is skipped through composer.L() only when flag bit 16 is set, bit 1 is clear
        // and composer.x() returns true.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            boolean vpnRunning = ((Boolean) this.vpnState.getValue()).booleanValue();
            boolean privateDnsEnabled = this.privateDnsStatus.getEnabled();
            // The counts are unboxed through Number, so the holders may store any numeric type.
            long queries = ((Number) this.queriesState.getValue()).longValue();
            long blocked = ((Number) this.blockedState.getValue()).longValue();
            String vpnError = (String) this.vpnErrorState.getValue();
            composer.Q(1313694092);
            Context context = this.context;
            boolean contextChanged = composer.h(context);
            c.e_2 launcher = this.launcher;
            boolean inputsChanged = contextChanged | composer.h(launcher);
            Object cached = composer.G();
            // vpnState and dialogState are captured but not checked, so the handler keeps the
            // holders it was built with while context and launcher stay the same.
            if (inputsChanged || cached == H.l_2.a) {
                cached = new VpnToggleCallback(this.dialogState, this.vpnState, context, launcher);
                composer.a0(cached);
            }
            Function1 onToggle = (Function1) cached;
            // The value from B.m_2.d is compared only with H.l_2.a, so the group callback is not
            // rebuilt even if groupState changes.
            Object cachedGroup = B.m_2.d(composer, false, 1313709859);
            if (cachedGroup == H.l_2.a) {
                cachedGroup = new GroupSelectionCallback(this.groupState);
                composer.a0(cachedGroup);
            }
            Function2 onGroupChange = (Function2) cachedGroup;
            composer.p(false);
            MainScreenKt.SinkDetailsCard(this.sinkState, vpnRunning, onToggle, queries, blocked, vpnError, privateDnsEnabled, onGroupChange, composer, SinkState.$stable | 12582912);
        }
        return Unit.INSTANCE;
    }
}
