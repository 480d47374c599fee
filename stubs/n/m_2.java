// Stand-in for the shrunk AndroidEdgeEffectOverscrollEffect (scrollable internals merged into
// SinkUiKt): it keeps its arguments only. No app job reaches it, so asking it for its modifier is an
// error.
package n;

import android.content.Context;

import androidx.compose.ui.Modifier;

public final class m_2 extends h0_2 {
    private final Context context;
    private final f0 configuration;

    public m_2(Context context, f0 configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    @Override
    public Modifier d() {
        throw new UnsupportedOperationException("stand-in overscroll effect for " + context + ", " + configuration);
    }
}
