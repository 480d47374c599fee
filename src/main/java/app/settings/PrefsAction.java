/*
 * One callback class whose kind selects the work. Kind 0 records the offered update's version code
 * as ignored in SinkPrefs and clears the update state. Kind 1 passes argument straight to an
 * Function1 target, and any other kind passes the Set currently held in argument's state holder.
 */
package app.settings;

import app.update.UpdateInfo;

import gr.peldero.drarivo.core.SinkPrefs;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrefsAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameters come as target, kind, argument, which differs from the field order.
     */
    public PrefsAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Remember the offered update as ignored and dismiss it
                    H.c0_2 state = (H.c0_2) this.argument;
                    UpdateInfo updateInfo = (UpdateInfo) state.getValue();
                    // A missing update stores 0 as the ignored code; the state is cleared in
                    // either case.
                    int code = updateInfo != null ? updateInfo.versionCode : 0;
                    ((SinkPrefs) target).setIgnoredUpdateCode(code);
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function1) target).invoke(this.argument);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Set value = (Set) ((H.c0_2) this.argument).getValue();
                    ((Function1) target).invoke(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
