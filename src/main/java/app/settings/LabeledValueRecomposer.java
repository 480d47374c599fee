/*
 * Re-invokes SinkTheme.labeledValue with the label, value, note, value colour and modifier
 * captured at construction, in the order the constructor takes them. The composer comes from the
 * call, and the flags come from the stored changed value with its lowest bit set through H.d_2.Q,
 * so changedArg is only unboxed.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of SinkTheme.labeledValue. */
public final class LabeledValueRecomposer implements Function2 {
    public final String label;
    public final String value;
    public final String note;
    public final long valueColor;
    public final T.o_2 modifier;
    public final int changed;

    public LabeledValueRecomposer(String label, String value, String note, long valueColor, T.o_2 modifier, int changed) {
        this.label = label;
        this.value = value;
        this.note = note;
        this.valueColor = valueColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        SinkTheme.labeledValue(this.label, this.value, this.note, this.valueColor, this.modifier, (H.p_2) composerArg,
                H.d_2.Q(this.changed | 1));
        return Unit.INSTANCE;
    }
}
