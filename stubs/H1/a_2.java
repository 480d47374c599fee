package H1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.geometry.OffsetKt;

/**
 * Stand-in: Compose functions merged under this shrunk name: Offset(x, y) (a packed long), a material
 * icon and the cache of another (Filled.DarkMode, d) that the Java builds itself.
 */
public final class a_2 {
    private a_2() {
    }

    public static g0.e_2 d;

    private static g0.e_2 refresh;

    /** Offset(x, y) */
    public static long d(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** Icons.Filled.Refresh */
    public static g0.e_2 P() {
        if (refresh == null) {
            refresh = new g0.e_2(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
        }
        return refresh;
    }
}
