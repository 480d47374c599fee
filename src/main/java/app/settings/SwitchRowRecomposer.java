/*
 * Keeps the arguments of one switchRow call, so that invoking it with a composer runs switchRow
 * again with the same title, subtitle, state and callback. The changed value passed to invoke is
 * unboxed and then ignored.
 */
package app.settings;

import drarivo.ui.SinkUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of SinkUiKt.switchRow. */
public final class SwitchRowRecomposer implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;

    public SwitchRowRecomposer(String title, String subtitle, boolean checked, Function1 onCheckedChange, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored changed value gets bit 1 set before going through H.d_2.Q, so 6 becomes 7.
        SinkUiKt.switchRow(this.title, this.subtitle, this.checked, this.onCheckedChange, (H.p_2) composerArg, H.d_2.Q(this.changed | 1));
        return Unit.INSTANCE;
    }
}
