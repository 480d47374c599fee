package d0;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/**
 * Stand-in: kotlin.ResultKt functions merged under this shrunk name, and foundation's verticalScroll and
 * rememberScrollState (C, v): the settings screen's content column, taller than a phone, scrolls
 * under its top bar.
 */
public final class a_2 {
    private a_2() {
    }

    /** createFailure(exception): the failed Result value that the code tests with instanceof s1.h_2. */
    public static Object j(Throwable exception) {
        return new s1.h_2(exception);
    }

    /** verticalScroll(state), the other parameters at their defaults */
    public static T.o_2 C(Modifier modifier, ScrollState state) {
        return T.o_2.of(ScrollKt.verticalScroll(T.o_2.unwrap(modifier), state, true, null, false));
    }

    /** rememberScrollState() */
    public static ScrollState v(H.p_2 composer) {
        return ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }
}
