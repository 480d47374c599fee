// Stand-in for the shrunk restart lambdas of the lazy item internals merged into SinkUiKt: it keeps
// their arguments only. No app job reaches it, so running it is an error.
package t;

import kotlin.jvm.functions.Function2;

public final class s_2 implements Function2 {
    private final Object[] arguments;

    public s_2(Object key, int index, x_2 pinnedItems, P.a_2 content, int changed) {
        this.arguments = new Object[] {key, index, pinnedItems, content, changed};
    }

    public s_2(s.i_2 intervalContent, Object itemProvider, int index, Object key, int changed) {
        this.arguments = new Object[] {intervalContent, itemProvider, index, key, changed};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("stand-in restart lambda, " + arguments.length + " arguments");
    }
}
