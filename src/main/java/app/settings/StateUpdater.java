package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text field callback: stores what was typed in its state holder. kind only tells the fields apart
 * (0 the app search, 1 to 3 the DoT host, port and plain DNS fields, 4 and 5 the server address
 * and token); every kind stores the value as it comes.
 */
public final class StateUpdater implements Function1 {
    public final int kind;
    public final H.c0_2 state;

    public StateUpdater(H.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
