package d0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.Modifier;

/**
 * Stand-in: kotlin.ResultKt functions merged under this shrunk name, and two of foundation-layout's
 * window-insets functions (C, v).
 */
public final class a_2 {
    private a_2() {
    }

    /** createFailure(exception): the failed Result value that the code tests with instanceof s1.h_2. */
    public static Object j(Throwable exception) {
        return new s1.h_2(exception);
    }

    /** windowInsetsPadding(insets) */
    public static T.o_2 C(Modifier modifier, WindowInsets insets) {
        return T.o_2.of(WindowInsetsPaddingKt.windowInsetsPadding(T.o_2.unwrap(modifier), insets));
    }

    /** WindowInsets.navigationBars (the call site alone does not tell which insets: see the notes) */
    public static WindowInsets v(H.p_2 composer) {
        return WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer.real, 0);
    }
}
