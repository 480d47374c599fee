package t1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in: kotlin.collections CollectionsKt functions under this shrunk name, handing on to the real ones. */
public final class k_2 {
    private k_2() {
    }

    /** listOf(vararg elements) */
    public static List F(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
