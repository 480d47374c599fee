/*
 * Keeps one section header's arguments so that invoking it with a composer calls
 * SinkTheme.sectionHeader again with the same title, colour and icon.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of SinkTheme.sectionHeader. */
public final class SectionHeaderRecomposer implements Function2 {
    public final String title;
    public final long color;
    public final Function2 icon;
    public final int changed;

    public SectionHeaderRecomposer(String title, long color, Function2 icon, int changed) {
        this.title = title;
        this.color = color;
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored changed flags go on with their lowest bit set, through H.d_2.Q, and the
        // composer argument is cast to H.p_2.
        SinkTheme.sectionHeader(this.title, this.color, this.icon, (H.p_2) composerArg, H.d_2.Q(this.changed | 1));
        return Unit.INSTANCE;
    }
}
