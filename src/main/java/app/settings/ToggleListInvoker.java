package app.settings;

import gr.peldero.drarivo.core.SinkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every SinkDetailsCard argument so it can be called again with the same values. The
 * composer comes in first and the Integer argument is only unboxed.
 */
public final class ToggleListInvoker implements Function2 {
    public final SinkState state;
    public final boolean enabled;
    public final Function1 onToggle;
    public final long queryCount;
    public final long blockedCount;
    public final String title;
    public final boolean expanded;
    public final Function2 content;
    public final int changedFlags;

    public ToggleListInvoker(SinkState state, boolean enabled, Function1 onToggle, long queryCount, long blockedCount, String title, boolean expanded, Function2 content, int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.queryCount = queryCount;
        this.blockedCount = blockedCount;
        this.title = title;
        this.expanded = expanded;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        ((Integer) obj2).intValue();
        // Arguments go in constructor order, with changedFlags last after the low bit is set.
        MainScreenKt.SinkDetailsCard(this.state, this.enabled, this.onToggle, this.queryCount, this.blockedCount, this.title, this.expanded, this.content, composer, H.d_2.Q(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
