/*
 * Builds one of two settings fragments, chosen by kind, each time it is invoked with a composer
 * and change flags. Kind 0 shows a single button whose click handler sets firstState to false and
 * calls MainScreenKt.toggleVpn with true. Any other kind shows two switch rows bound to firstState
 * and secondState, each with a PrefWriter handler. Each handler is taken from composer.G() and is
 * rebuilt only when its inputs change or the stored value equals H.l_2.a. What target and extra
 * hold depends on kind: a Context and a launcher for 0, and a Function0 callback and SinkPrefs
 * otherwise.
 */
package app.settings;

import E.K0_2;

import android.content.Context;

import drarivo.ui.SinkUiKt;

import gr.peldero.drarivo.core.SinkPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtons implements Function2 {
    public final H.c0_2 secondState;
    public final H.c0_2 firstState;
    /**
     * Cast according to kind in invoke, so a kind that does not match what was stored here fails
     * with ClassCastException.
     */
    public final Object target;
    public final Object extra;
    public final int kind;

    public ActionButtons(Object target, Object extra, H.c0_2 firstState, H.c0_2 secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.target = target;
        this.extra = extra;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object extra = this.extra;
        Object target = this.target;
        H.c0_2 firstState = this.firstState;
        H.p_2 composer = (H.p_2) composerArg;
        // Only 0 is matched exactly, so every other value, such as 1 or 7, takes the switch-row
        // branch.
        switch (this.kind) {
            case 0:
                // When the low two bits of the flags equal 2 and composer.x() returns true,
                // composer.L() runs and nothing is emitted.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-967343730);
                    Context context = (Context) target;
                    boolean changed = composer.h(context);
                    c.e_2 launcher = (c.e_2) extra;
                    boolean changed2 = changed | composer.h(launcher);
                    Object cached = composer.G();
                    // The handler captures both state holders, but only context and launcher feed
                    // the change check. A new state holder that arrives with the same context and
                    // launcher keeps the old handler.
                    if (changed2 || cached == H.l_2.a) {
                        cached = new DotHostUpdater(firstState, this.secondState, context, launcher);
                        composer.a0(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    composer.p(false);
                    K0_2.e(onClick, null, false, null, null, null, null, null, null, SinkSettingsComposables.continueLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The first switch shows firstState, and its handler is PrefWriter code 5,
                    // built from firstState, sinkPrefs and callback.
                    boolean startOnBoot = ((Boolean) firstState.getValue()).booleanValue();
                    composer.Q(139398763);
                    Function0 callback = (Function0) target;
                    boolean changed = composer.f(callback);
                    SinkPrefs sinkPrefs = (SinkPrefs) extra;
                    boolean changed2 = changed | composer.h(sinkPrefs);
                    Object cached = composer.G();
                    if (changed2 || cached == H.l_2.a) {
                        cached = new PrefWriter(firstState, sinkPrefs, callback, 5);
                        composer.a0(cached);
                    }
                    Function1 onStartOnBootChange = (Function1) cached;
                    composer.p(false);
                    SinkUiKt.switchRow("Εκκίνηση VPN με το τηλέφωνο", "Επανενεργοποίηση μετά από επανεκκίνηση", startOnBoot, onStartOnBootChange, composer, 54);
                    H.c0_2 secondState = this.secondState;
                    boolean checkUpdates = ((Boolean) secondState.getValue()).booleanValue();
                    // A second group with its own cached value gives the second switch a separate
                    // PrefWriter (code 6), checked again against callback and sinkPrefs.
                    composer.Q(139404877);
                    boolean changed3 = composer.f(callback) | composer.h(sinkPrefs);
                    Object cached2 = composer.G();
                    if (changed3 || cached2 == H.l_2.a) {
                        cached2 = new PrefWriter(secondState, sinkPrefs, callback, 6);
                        composer.a0(cached2);
                    }
                    Function1 onCheckUpdatesChange = (Function1) cached2;
                    composer.p(false);
                    SinkUiKt.switchRow("Έλεγχος ενημερώσεων", "Έλεγχος νέας έκδοσης στην εκκίνηση", checkUpdates, onCheckUpdatesChange, composer, 54);
                }
                return Unit.INSTANCE;
        }
    }
}
