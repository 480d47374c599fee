/*
 * Re-invokes whichever SinkUiKt composable kind names, with the single stored argument and the
 * stored changed flags given their lowest bit through H.d_2.Q. The argument is held as Object and
 * cast per kind: kinds 0 to 2 need a String and any other kind a P.a_2 content, or the cast throws
 * ClassCastException when invoked.
 */
package app.settings;

import drarivo.ui.SinkUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by four one-argument settings composables; kind picks which one is called
 * again: 0 sectionHeader, 1 headlineText, 2 bodyText, any other surfaceCard.
 */
public final class SettingsTextRecomposer implements Function2 {
    public final int changed;
    public final int kind;
    public final Object argument;

    public SettingsTextRecomposer(int changed, int kind, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is unboxed above, but only this stored value decides the flags passed on.
        int flags = H.d_2.Q(this.changed | 1);
        switch (this.kind) {
            case 0:
                SinkUiKt.sectionHeader((String) this.argument, composer, flags);
                return Unit.INSTANCE;
            case 1:
                SinkUiKt.headlineText((String) this.argument, composer, flags);
                return Unit.INSTANCE;
            case 2:
                SinkUiKt.bodyText((String) this.argument, composer, flags);
                return Unit.INSTANCE;
            default:
                SinkUiKt.surfaceCard((P.a_2) this.argument, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
