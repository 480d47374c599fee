package H1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.geometry.OffsetKt;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

/**
 * Stand-in: kotlin-stdlib functions merged under this shrunk name (kotlin.io closeFinally,
 * kotlin.ranges coerceIn), handing on to the real ones; with them Compose's Offset(x, y) (a packed
 * long), a material icon and the cache of another (Filled.DarkMode, d) that the Java builds itself.
 */
public final class a_2 {
    private a_2() {
    }

    /** Closeable.closeFinally(cause), the end of `use { }`. */
    public static void z(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Int.coerceIn(min, max) */
    public static int E(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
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
