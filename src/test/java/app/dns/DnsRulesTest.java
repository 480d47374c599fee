/*
 * Tests two rules of the DNS filter by building its objects directly, with no service running. The
 * first checks that the name cache evicts the least recently used entry once it is full. The
 * second checks that the idle sweep removes and closes only UDP sessions idle for more than 90
 * seconds.
 */
package app.dns;

import cache.DisplayListCache;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of the DNS filter's cache and UDP session sweep. */
public class DnsRulesTest {

    @Test
    public void dnsCacheDropsTheLeastRecentlyUsedEntryOverMaxSize() {
        DnsCache cache = new DnsCache(new DisplayListCache(2), 16);
        cache.put("a", new DnsCacheEntry(new byte[]{1}, 1L, new byte[]{1}));
        cache.put("b", new DnsCacheEntry(new byte[]{2}, 1L, new byte[]{2}));
        // Reading "a" makes it the most recently used entry, so the put of "c" has to evict "b".
        // Without this get, "a" would be the one to go.
        cache.get("a");
        cache.put("c", new DnsCacheEntry(new byte[]{3}, 1L, new byte[]{3}));
        assertTrue(cache.containsKey("a"));
        assertFalse(cache.containsKey("b"));
        assertTrue(cache.containsKey("c"));
        // Keys are names: other types are never found.
        assertEquals(null, cache.get(1));
    }

    @Test
    public void idleSweepRemovesAndClosesOnlySessionsIdleOver90Seconds() throws Exception {
        // The protector given to each session only returns true, since no VPN runs in this test.
        Function1 noProtection = new Function1() {
            @Override
            public Object invoke(Object socket) {
                return Boolean.TRUE;
            }
        };
        try (DatagramSocket listen = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            UdpSession idle = new UdpSession("127.0.0.1", 9, listen, listen.getLocalSocketAddress(), noProtection);
            UdpSession fresh = new UdpSession("127.0.0.1", 9, listen, listen.getLocalSocketAddress(), noProtection);
            long now = System.currentTimeMillis();
            // 90001 ms is one millisecond past the limit and 90000 sits exactly on it. The test
            // expects only the first to be swept, so a session idle exactly 90 s stays.
            idle.lastActiveMillis = now - 90001;
            fresh.lastActiveMillis = now - 90000;
            ConcurrentHashMap<String, UdpSession> sessions = new ConcurrentHashMap<>();
            sessions.put("idle", idle);
            sessions.put("fresh", fresh);
            // The filter gets the same now that set the ages, so the outcome does not depend on
            // how long the test takes.
            sessions.entrySet().removeIf(new FilterPredicate(3, new IdleSessionFilter(now)));
            assertEquals(1, sessions.size());
            assertTrue(sessions.containsKey("fresh"));
            assertTrue(idle.remoteSocket.isClosed());
            assertFalse(fresh.remoteSocket.isClosed());
            // The sweep left fresh open, so the test closes it; the try closes only the shared
            // listen socket.
            fresh.close();
        }
    }
}
