/*
 * Renders the form as a two-argument function that returns Unit on every path. Each text field
 * reads its value from one of three shared state holders, and its change callback is a
 * StateUpdater bound to that same holder. The save button gets a StopVpnAction built from the save
 * action, all three holders, the scope, the context and the prefs. The edits and the save path
 * therefore work on the same holders. Each callback is created only on a first pass or, for the
 * button, when a change check fires; otherwise the object read back is reused.
 */
package app.settings;

import E.K0_2;

import android.content.Context;

import gr.peldero.drarivo.core.SinkPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Form content with DoT host, DoT port and plain DNS fields and a save button, wired to the given
 * states and stores.
 */
public final class SinkSettingsForm implements Function2 {
    /**
     * Passed into each StopVpnAction built for the button, and one of the four inputs whose check
     * decides when a new one is built.
     */
    public final Function0 onSave;
    public final Context context;
    public final CoroutineScope scope;
    public final SinkPrefs prefs;
    /**
     * These three holders supply the field texts and are also handed to StopVpnAction, so saving
     * reads what the fields last wrote.
     */
    public final H.c0_2 hostState;
    public final H.c0_2 portState;
    public final H.c0_2 plainDnsState;

    /**
     * Arguments arrive in a different order from the field declarations: the three states come
     * between onSave and scope, and context comes before sinkPrefs.
     */
    public SinkSettingsForm(Function0 onSave, H.c0_2 hostState, H.c0_2 portState, H.c0_2 plainDnsState, CoroutineScope scope, Context context, SinkPrefs sinkPrefs) {
        this.onSave = onSave;
        this.context = context;
        this.scope = scope;
        this.prefs = sinkPrefs;
        this.hostState = hostState;
        this.portState = portState;
        this.plainDnsState = plainDnsState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        // Only the low two bits are tested: changedArg 2 gives 2 & 3 = 2, which skips when x() is
        // true, while 3 or 0 always draw the form.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            H.c0_2 hostState = this.hostState;
            String host = (String) hostState.getValue();
            T.l_2 modifier = T.l_2.a;
            T.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            // One radius of 12 feeds all three shape calls, so each field builds its own shape
            // from the same value.
            float radius = 12;
            w.d_2 hostShape = w.e_2.a(radius);
            composer.Q(139145922);
            Object onHostChange = composer.G();
            // Each read-back value is compared with this marker, and a StateUpdater is created
            // only on a match, so later passes cast and reuse the object already read back.
            H.W_2 empty = H.l_2.a;
            if (onHostChange == empty) {
                // The second argument, 1 here, 2 for the port and 3 for plain DNS, is the only
                // thing besides the state that differs between the three updaters.
                onHostChange = new StateUpdater(hostState, 1);
                composer.a0(onHostChange);
            }
            Function1 hostCallback = (Function1) onHostChange;
            composer.p(false);
            E.B0_2.a(host, hostCallback, fillWidth, false, false, null, SinkDetailComposables.dotHostLabel, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, hostShape, null, composer, 1573296, 12582912, 0);
            r.M_2 rowPolicy = r.L_2.a(new r.h_2(8), T.b_2.n, composer, 54);
            // The hash is taken before U() and compared with the value read back once the row's
            // policy and locals are set.
            int hash = composer.P_3;
            H.n0_2 locals = composer.m();
            T.o_2 materialized = T.a_2.d(composer, modifier);
            r0.j_2.c.getClass();
            r0.n_2 constructor = r0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            H.d_2.N(r0.i_2.e, composer, rowPolicy);
            H.d_2.N(r0.i_2.d, composer, locals);
            r0.h_2 setKeyHash = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(hash))) {
                B.m_2.l(hash, composer, hash, setKeyHash);
            }
            H.d_2.N(r0.i_2.c, composer, materialized);
            H.c0_2 portState = this.portState;
            String port = (String) portState.getValue();
            T.o_2 portWeight = r.N_2.a(1.0f);
            w.d_2 portShape = w.e_2.a(radius);
            composer.Q(1638418239);
            Object onPortChange = composer.G();
            if (onPortChange == empty) {
                onPortChange = new StateUpdater(portState, 2);
                composer.a0(onPortChange);
            }
            Function1 portCallback = (Function1) onPortChange;
            composer.p(false);
            E.B0_2.a(port, portCallback, portWeight, false, false, null, SinkDetailComposables.dotPortLabel, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, portShape, null, composer, 1572912, 12582912, 0);
            H.c0_2 plainDnsState = this.plainDnsState;
            String plainDns = (String) plainDnsState.getValue();
            // Factor 2.0 against the port field's 1.0 gives the plain DNS field twice the port
            // field's share of the row.
            T.o_2 plainDnsWeight = r.N_2.a(2.0f);
            w.d_2 plainDnsShape = w.e_2.a(radius);
            composer.Q(1638430978);
            Object onPlainDnsChange = composer.G();
            if (onPlainDnsChange == empty) {
                onPlainDnsChange = new StateUpdater(plainDnsState, 3);
                composer.a0(onPlainDnsChange);
            }
            Function1 plainDnsCallback = (Function1) onPlainDnsChange;
            composer.p(false);
            E.B0_2.a(plainDns, plainDnsCallback, plainDnsWeight, false, false, null, SinkDetailComposables.plainDnsLabel, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, plainDnsShape, null, composer, 1572912, 12582912, 0);
            // Pairs with the U() that started the row, so only the port and plain DNS fields fall
            // inside it, and the button comes after it.
            composer.p(true);
            composer.Q(139184603);
            // The non-short-circuit | makes all four checks run on every pass, even once one is
            // true; the three state holders are not part of the check.
            boolean changed = composer.f(this.onSave) | composer.h(this.context) | composer.h(this.scope) | composer.h(this.prefs);
            Object onClick = composer.G();
            // Either a changed input or a first pass, where the value read back is the marker,
            // produces a new StopVpnAction; otherwise the earlier one is cast and used.
            if (changed || onClick == empty) {
                onClick = new StopVpnAction(this.onSave, this.hostState, this.portState, this.plainDnsState, this.scope, this.context, this.prefs);
                composer.a0(onClick);
            }
            Function0 saveCallback = (Function0) onClick;
            composer.p(false);
            K0_2.b(saveCallback, null, false, null, null, null, null, null, null, SinkDetailComposables.saveDnsLabel, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
