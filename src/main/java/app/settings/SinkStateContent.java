/*
 * Draws one of four MainScreenKt sections for the stored SinkState, chosen by kind, and passes
 * flags with the lowest bit set.
 */
package app.settings;

import gr.peldero.drarivo.core.SinkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SinkStateContent implements Function2 {
    /**
     * Declared first but taken last by the constructor; 0 is StateBanner, 1 is ZoneSummary and 2
     * is StateDetails.
     */
    public final int kind;
    public final SinkState state;
    public final int flags;

    public SinkStateContent(SinkState state, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Each branch sets the lowest bit the same way, so flags 4 becomes 5 before
                // H.d_2.Q.
                int bannerFlags = H.d_2.Q(this.flags | 1);
                MainScreenKt.StateBanner(this.state, composer, bannerFlags);
                return Unit.INSTANCE;
            case 1:
                int summaryFlags = H.d_2.Q(this.flags | 1);
                MainScreenKt.ZoneSummary(this.state, composer, summaryFlags);
                return Unit.INSTANCE;
            case 2:
                int detailsFlags = H.d_2.Q(this.flags | 1);
                MainScreenKt.StateDetails(this.state, composer, detailsFlags);
                return Unit.INSTANCE;
            // Every other kind lands here, including negatives, so kind 7 and kind -1 both draw
            // StateSection.
            default:
                int sectionFlags = H.d_2.Q(this.flags | 1);
                MainScreenKt.StateSection(this.state, composer, sectionFlags);
                return Unit.INSTANCE;
        }
    }
}
