package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text field callback: stores what was typed in its state holder. kind only tells the fields apart
 * (0 the app search, 1 to 3 the DoT host, port and plain DNS fields); every kind stores the value
 * as it comes.
 */
public final class StateUpdater implements Function1 {
    public final int kind;
    public final H.c0_2 $state;

    public StateUpdater(H.c0_2 mutableState, int kind) {
        this.kind = kind;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$state.setValue(it);
        return Unit.INSTANCE;
    }
}
