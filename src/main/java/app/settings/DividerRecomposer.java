/*
 * Re-invokes SinkTheme.divider with colour first and size second, though the constructor takes
 * size first. The stored changed flags get their lowest bit set through H.d_2.Q.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of SinkTheme.divider. */
public final class DividerRecomposer implements Function2 {
    public final int size;
    public final int changed;
    public final long color;

    public DividerRecomposer(int size, int changed, long color) {
        this.size = size;
        this.changed = changed;
        this.color = color;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        SinkTheme.divider(this.color, this.size, (H.p_2) composerArg, H.d_2.Q(this.changed | 1));
        return Unit.INSTANCE;
    }
}
