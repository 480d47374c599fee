package app.dns;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks UDP sessions idle relative to the reference time given at construction, and closes them as
 * it marks them.
 */
public final class IdleSessionFilter implements Function1 {
    public final long idleTimeoutMillis;

    public IdleSessionFilter(long idleTimeoutMillis) {
        this.idleTimeoutMillis = idleTimeoutMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        long idleTimeoutMillis = this.idleTimeoutMillis;
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        // Entries more than 90000 ms older than the stored time are idle. For example, 200000 −
        // 100000 = 100000 > 90000 gives true.
        boolean z = idleTimeoutMillis - ((UdpSession) entry.getValue()).lastActiveMillis > 90000;
        if (z) {
            ((UdpSession) entry.getValue()).close();
        }
        return Boolean.valueOf(z);
    }
}
