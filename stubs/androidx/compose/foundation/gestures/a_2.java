// Stand-in for the shrunk ScrollableKt member that the scrolling internals merged into SinkUiKt call
// (b builds the scrollable modifier). Its arguments are stand-ins that hold no real state, so it
// cannot hand on; no app job reaches it, so calling it is an error.
package androidx.compose.foundation.gestures;

public final class a_2 {
    private a_2() {
    }

    public static T.o_2 b(T.o_2 modifier, p.m0_2 state, p.P_2 orientation, Object overscrollEffect, boolean enabled,
            boolean reverseDirection, p.m_2 flingBehavior, q.j_2 interactionSource, Object bringIntoViewSpec) {
        throw new UnsupportedOperationException("scrollable stand-in");
    }
}
