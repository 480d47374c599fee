// Stand-in for the shrunk PinnableContainerKt: a is LocalPinnableContainer; only the lazy item stand-in
// (t.w_2) is read back from it, anything else as none.
package p0;

import androidx.compose.ui.layout.PinnableContainerKt;

public final class L_2 {
    public static final H.z_2 a = new H.z_2(PinnableContainerKt.getLocalPinnableContainer(),
            container -> container instanceof t.w_2 ? container : null);

    private L_2() {
    }
}
