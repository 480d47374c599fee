package t1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in: kotlin.collections.EmptyList under its shrunk name (`d` is the instance). */
public final class r_2 {
    private r_2() {
    }

    public static final List d = CollectionsKt.emptyList();
}
