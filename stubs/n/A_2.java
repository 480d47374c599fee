// Stand-in for the shrunk ClipScrollableContainer modifiers (scrollable internals merged into
// SinkUiKt): b the horizontal, c the vertical one. No app job reaches them; they clip nothing here.
package n;

import androidx.compose.ui.Modifier;

public final class A_2 {
    public static final Modifier b = Modifier.Companion;
    public static final Modifier c = Modifier.Companion;

    private A_2() {
    }
}
