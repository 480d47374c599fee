/*
 * Redraws MainScreenKt.SinkDetailsCard with every value captured at construction; the changed
 * argument passed to invoke is read and dropped.
 */
package app.settings;

import gr.peldero.drarivo.core.SinkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleListInvoker implements Function2 {
    public final SinkState state;
    public final boolean vpnRunning;
    public final Function1 onToggle;
    public final long queryCount;
    public final long blockedCount;
    public final String errorMessage;
    public final boolean privateDnsOn;
    public final Function2 onFeatureToggle;
    public final int changedFlags;

    /**
     * Parameters follow the SinkDetailsCard argument order. queryCount and blockedCount are both
     * long, so swapping them still compiles but swaps them in the call.
     */
    public ToggleListInvoker(SinkState state, boolean vpnRunning, Function1 onToggle, long queryCount, long blockedCount, String errorMessage, boolean privateDnsOn, Function2 onFeatureToggle, int changedFlags) {
        this.state = state;
        this.vpnRunning = vpnRunning;
        this.onToggle = onToggle;
        this.queryCount = queryCount;
        this.blockedCount = blockedCount;
        this.errorMessage = errorMessage;
        this.privateDnsOn = privateDnsOn;
        this.onFeatureToggle = onFeatureToggle;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // changedFlags gets its lowest bit set before H.d_2.Q, so 6 becomes 7, while an odd value
        // such as 7 passes unchanged.
        MainScreenKt.SinkDetailsCard(this.state, this.vpnRunning, this.onToggle, this.queryCount, this.blockedCount, this.errorMessage, this.privateDnsOn, this.onFeatureToggle, composer, H.d_2.Q(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
