// Stand-in for the shrunk OverscrollEffect (scrollable internals merged into SinkUiKt): d is its
// effectModifier. No app job reaches it.
package n;

import androidx.compose.ui.Modifier;

public abstract class h0_2 {
    public abstract Modifier d();
}
