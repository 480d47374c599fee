/*
 * Re-invokes SinkTheme.card with the modifier and content captured at construction and the
 * composer it receives. The stored changed flags get their lowest bit set through H.d_2.Q;
 * changedArg itself is unboxed and not used.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of SinkTheme.card. */
public final class InfoCardRecomposer implements Function2 {
    public final T.o_2 modifier;
    public final P.a_2 content;
    public final int changed;

    public InfoCardRecomposer(T.o_2 modifier, P.a_2 content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        SinkTheme.card(this.modifier, this.content, (H.p_2) composerArg, H.d_2.Q(this.changed | 1));
        return Unit.INSTANCE;
    }
}
