/*
 * Decides whether the session in one entry of the UDP session map has been idle for more than 90
 * s, measured against the captured nowMillis, and closes its socket when it has. SocksServer
 * passes it to removeIf through a FilterPredicate.
 */
package app.dns;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IdleSessionFilter implements Function1 {
    public final long nowMillis;

    public IdleSessionFilter(long nowMillis) {
        this.nowMillis = nowMillis;
    }

    @Override
    public final Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        Intrinsics.checkNotNullParameter(entry, "entry");
        // Example: nowMillis 200000 and lastActiveMillis 100000 give 100000 > 90000, so the
        // session is idle; a gap of exactly 90000 ms is kept.
        boolean idle = this.nowMillis - ((UdpSession) entry.getValue()).lastActiveMillis > 90000;
        if (idle) {
            ((UdpSession) entry.getValue()).close();
        }
        return Boolean.valueOf(idle);
    }
}
