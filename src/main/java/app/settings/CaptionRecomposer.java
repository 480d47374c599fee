/*
 * Re-invokes SinkTheme.caption with the text, colour and selected flag captured at construction.
 * It passes the composer it receives and the stored changed flags, with the lowest bit set,
 * through H.d_2.Q; the incoming changedArg is unboxed but not used.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of SinkTheme.caption. */
public final class CaptionRecomposer implements Function2 {
    public final String text;
    public final long color;
    public final boolean selected;
    public final int changed;

    public CaptionRecomposer(String text, long color, boolean selected, int changed) {
        this.text = text;
        this.color = color;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        SinkTheme.caption(this.text, this.color, this.selected, (H.p_2) composerArg, H.d_2.Q(this.changed | 1));
        return Unit.INSTANCE;
    }
}
