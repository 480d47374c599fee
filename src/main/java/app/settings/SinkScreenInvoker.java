/*
 * Redraws MainScreenKt.ThemedPanel with the stored flags, reading the changed argument but not
 * using it.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SinkScreenInvoker implements Function2 {
    /**
     * Never modified; invoke ORs in the lowest bit without changing the field.
     */
    public final int flags;

    public SinkScreenInvoker(int flags) {
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Same low-bit rule as the other invokers.
        MainScreenKt.ThemedPanel(composer, H.d_2.Q(this.flags | 1));
        return Unit.INSTANCE;
    }
}
