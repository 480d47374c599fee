// Stand-in for the shrunk ComposeUiNode: c is its Companion (the code only checks it is there).
package r0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private j_2() {
    }
}
