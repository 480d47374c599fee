/*
 * Records the latest group toggle as a Pair of group name and enabled flag in selectionState,
 * replacing any earlier pair.
 */
package app.settings;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GroupSelectionCallback implements Function2 {
    public final H.c0_2 selectionState;

    public GroupSelectionCallback(H.c0_2 selectionState) {
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object groupArg, Object enabledArg) {
        String group = (String) groupArg;
        Boolean enabled = (Boolean) enabledArg;
        // Unboxing throws NullPointerException on a null flag before the state is touched.
        enabled.booleanValue();
        Intrinsics.checkNotNullParameter(group, "group");
        this.selectionState.setValue(new Pair(group, enabled));
        return Unit.INSTANCE;
    }
}
