// Stand-in for shrunk lambda classes merged here from Compose internals merged into SinkUiKt (the
// restart lambda of drawOverlay, the item content of bindContent): it keeps their arguments only. No
// app job reaches them, so running one is an error.
package E;

import kotlin.jvm.functions.Function2;

public final class f1_2 implements Function2 {
    private final Object[] arguments;

    public f1_2(int changed, int kind, Object first, Object second) {
        this.arguments = new Object[] {changed, kind, first, second};
    }

    public f1_2(int index, Object key, Object intervalContent) {
        this.arguments = new Object[] {index, key, intervalContent};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("stand-in lambda, " + arguments.length + " arguments");
    }
}
