// Stand-in for the shrunk SemanticsNode (semantics walks merged into SinkUiKt): c its layout node, d
// its unmerged configuration, g its id. No app job reaches it, so asking for its children or its
// coordinator is an error.
package y0;

import java.util.List;

public final class m_2 {
    public final T.n_2 outerSemanticsNode;
    public final boolean mergingEnabled;
    public final r0.D_2 c;
    public final i_2 d;
    public final int g;

    public m_2(T.n_2 outerSemanticsNode, boolean mergingEnabled, r0.D_2 layoutNode, i_2 unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.c = layoutNode;
        this.d = unmergedConfig;
        this.g = System.identityHashCode(layoutNode);
    }

    /** getChildren(includeReplacedSemantics, includeFakeNodes, unmergedChildren) */
    public List g(boolean includeReplacedSemantics, boolean includeFakeNodes, boolean unmergedChildren) {
        throw new UnsupportedOperationException("stand-in semantics node");
    }

    /** findCoordinatorToGetBounds */
    public r0.Z_2 c() {
        throw new UnsupportedOperationException("stand-in semantics node");
    }
}
