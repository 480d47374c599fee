/*
 * Keeps the dark flag, content and changed value of one theme call for a rerun; invoke ignores its
 * own changed argument.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of SinkTheme.theme: calls it again with the same arguments. */
public final class ThemeRecomposer implements Function2 {
    public final boolean dark;
    public final P.a_2 content;
    public final int changed;

    public ThemeRecomposer(boolean dark, P.a_2 content, int changed) {
        this.dark = dark;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // As in switchRow's restart, bit 1 of the stored changed value is forced on, so 0 becomes
        // 1.
        SinkTheme.theme(this.dark, this.content, (H.p_2) composerArg, H.d_2.Q(this.changed | 1));
        return Unit.INSTANCE;
    }
}
