package t1;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in: kotlin.collections CollectionsKt functions under this shrunk name, handing on to the real ones. */
public final class j_2 {
    private j_2() {
    }

    /** List.first() */
    public static Object M(List list) {
        return CollectionsKt.first(list);
    }

    /** Iterable.sortedWith(comparator) */
    public static List V(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** Iterable.take(n) */
    public static List W(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }
}
