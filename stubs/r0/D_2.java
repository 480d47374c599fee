// Stand-in for the shrunk LayoutNode (semantics walks merged into SinkUiKt): y its node chain (whose
// f_2 is the head node), o its collapsed semantics, L its z-order comparator. No app job reaches it.
package r0;

import java.util.Comparator;

public final class D_2 {
    public static final Comparator<D_2> L = (first, second) -> 0;

    public final Chain y = new Chain();
    public y0.i_2 semantics;

    public y0.i_2 o() {
        return semantics;
    }

    /** Stand-in for the NodeChain: f_2 its head. */
    public static final class Chain {
        public T.n_2 f_2 = new T.n_2();
    }
}
