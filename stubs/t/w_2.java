// Stand-in for the shrunk LazyLayoutPinnableItem (lazy item internals merged into SinkUiKt): c index,
// d pins count, e pinned parent handle, f parent; a pins, b releases. No app job reaches it.
package t;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class w_2 {
    public final Object key;
    public final x_2 pinnedItems;
    public final H.g0_2 c = new H.g0_2(SnapshotIntStateKt.mutableIntStateOf(-1));
    public final H.g0_2 d = new H.g0_2(SnapshotIntStateKt.mutableIntStateOf(0));
    public final H.j0_2 e = new H.j0_2(SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
    public final H.j0_2 f = new H.j0_2(SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));

    public w_2(Object key, x_2 pinnedItems) {
        this.key = key;
        this.pinnedItems = pinnedItems;
    }

    /** pin */
    public void a() {
        d.h(d.g() + 1);
    }

    /** release */
    public void b() {
        d.h(d.g() - 1);
    }
}
