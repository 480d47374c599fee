// Stand-in for the shrunk ScrollableKt (scrollable internals merged into SinkUiKt): b is the
// scrollable modifier. No app job reaches it, so calling it is an error.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static T.o_2 b(Modifier modifier, p.m0_2 state, p.P_2 orientation, n.h0_2 overscrollEffect, boolean enabled,
            boolean reverseDirection, p.m_2 flingBehavior, q.j_2 interactionSource, Object bringIntoViewSpec) {
        throw new UnsupportedOperationException("stand-in scrollable");
    }
}
