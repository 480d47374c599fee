// Stand-in for the shrunk PointerInputChange (velocity internals merged into SinkUiKt): b its uptime,
// k its historical changes (null when none), l its position (a packed Offset); pressed and
// previousPressed for l0.q_2.
package l0;

import java.util.List;

public final class s_2 {
    public final long b;
    public final List k;
    public final long l;
    public final boolean pressed;
    public final boolean previousPressed;

    public s_2(long uptimeMillis, List historical, long position, boolean pressed, boolean previousPressed) {
        this.b = uptimeMillis;
        this.k = historical;
        this.l = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}
