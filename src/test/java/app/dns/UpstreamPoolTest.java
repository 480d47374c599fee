/*
 * Runs DNS over TLS through UpstreamPool against a local DoT server that answers example.com with
 * 192.0.2.1. setUp swaps the process-wide default SSLContext for the server's client context, and
 * tearDown restores the previous one before stopping the server, so later tests see the original
 * default.
 */
package app.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import dnsup.UpstreamDnsServer;

import gr.peldero.drarivo.vpn.DnsVpnService;

import java.nio.file.Files;

import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import query.DnsQueries;

/** DNS over TLS through UpstreamPool's pooled connections, against a stand-in DoT server. */
@RunWith(RobolectricTestRunner.class)
public class UpstreamPoolTest {
    private UpstreamDnsServer dot;
    private SSLContext previous;
    private VpnHandler protector;

    @Before
    public void setUp() throws Exception {
        dot = new UpstreamDnsServer().zone("example.com", "192.0.2.1", 300)
                .startDot(Files.createTempDirectory("dot").toFile(), "dot.example");
        previous = SSLContext.getDefault();
        SSLContext.setDefault(dot.clientContext());
        protector = new VpnHandler(Robolectric.buildService(DnsVpnService.class).create().get(), 5);
    }

    @After
    public void tearDown() throws Exception {
        SSLContext.setDefault(previous);
        dot.stop();
    }

    @Test
    public void queriesGoOverOneKeptTlsConnectionPerPoolSlot() {
        UpstreamPool pool = new UpstreamPool("dot.example", "127.0.0.1", dot.dotPort(), protector);
        for (int i = 0; i < 5; i++) {
            byte[] answer = pool.resolve(DnsQueries.sampleQuery());
            assertEquals(1, answer[answer.length - 1]);
        }
        // Five resolves reach the server as five queries.
        assertEquals(5, dot.dotQueries());
        // the first slot's connection is open again for the fifth query
        assertEquals(false, ((UpstreamConnection) pool.connections.get(0)).socket.isClosed());
    }

    @Test
    public void aServerThatCannotProveTheNameGetsNoQuery() {
        // The server presents dot.example, so a pool naming other.example fails before sending:
        // resolve returns null and the server counts nothing.
        UpstreamPool pool = new UpstreamPool("other.example", "127.0.0.1", dot.dotPort(), protector);
        assertNull(pool.resolve(DnsQueries.sampleQuery()));
        assertEquals(0, dot.dotQueries());
    }
}
