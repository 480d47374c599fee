package H1;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

/**
 * Stand-in: kotlin-stdlib functions merged under this shrunk name (kotlin.io closeFinally,
 * kotlin.ranges coerceIn), handing on to the real ones.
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
}
