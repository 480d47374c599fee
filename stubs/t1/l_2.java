package t1;

import kotlin.collections.CollectionsKt;

/** Stand-in: kotlin.collections CollectionsKt functions under this shrunk name, handing on to the real ones. */
public final class l_2 {
    private l_2() {
    }

    /** Iterable.collectionSizeOrDefault(10) */
    public static int H(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
