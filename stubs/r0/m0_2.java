// Stand-in for the shrunk SemanticsModifierNode (node walks in SinkUiKt): V is
// shouldMergeDescendantSemantics.
package r0;

public class m0_2 extends T.n_2 {
    public boolean V() {
        return false;
    }
}
