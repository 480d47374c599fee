/*
 * Gives a callback that overwrites one shared state with a fixed constant each time it is invoked.
 * It reads nothing and keeps nothing of its own, so repeated calls write the same value.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the value written. 5 and any id outside 0–6 write TRUE, 1 and 4 write null, and 0,
 * 2, 3 and 6 write FALSE. A state used with 1 or 4 must accept null.
 */
public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final H.c0_2 state;

    public ResetFlagAction(H.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Several ids write the same value, yet each has its own case, so changing one case leaves
        // callers of the other ids untouched.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
