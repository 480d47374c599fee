// Stand-in for the shrunk CompositionLocals file: l is LocalLayoutDirection, read as M0.k_2.
package s0;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class k0_2 {
    public static final H.z_2 l = new H.z_2(CompositionLocalsKt.getLocalLayoutDirection(),
            direction -> M0.k_2.values()[((LayoutDirection) direction).ordinal()]);

    private k0_2() {
    }
}
