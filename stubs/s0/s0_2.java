// Stand-in for a shrunk lambda class of the lazy item internals merged into SinkUiKt (the
// DisposableEffect of a pinnable item): it keeps its arguments only. No app job reaches it, so
// running it is an error.
package s0;

import kotlin.jvm.functions.Function1;

public final class s0_2 implements Function1 {
    private final int kind;
    private final t.w_2 item;

    public s0_2(int kind, t.w_2 item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("stand-in lambda " + kind + " for " + item);
    }
}
