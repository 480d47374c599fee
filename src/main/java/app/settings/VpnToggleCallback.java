/*
 * Handles the VPN switch. Turning it on only sets dialogState to true. Turning it off saves the
 * off choice in preferences and calls MainScreenKt.toggleVpn with false.
 */
package app.settings;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VpnToggleCallback implements Function1 {
    public final Context context;
    public final c.e_2 launcher;
    public final H.c0_2 vpnState;
    public final H.c0_2 dialogState;

    public VpnToggleCallback(H.c0_2 dialogState, H.c0_2 vpnState, Context context, c.e_2 launcher) {
        this.context = context;
        this.launcher = launcher;
        this.vpnState = vpnState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object checked) {
        if (((Boolean) checked).booleanValue()) {
            this.dialogState.setValue(Boolean.TRUE);
        } else {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the flag is already set when toggleVpn runs.
            context.getSharedPreferences("vpn", Context.MODE_PRIVATE).edit().putBoolean("enabled", false).apply();
            MainScreenKt.toggleVpn(context, this.launcher, this.vpnState, false);
        }
        return Unit.INSTANCE;
    }
}
