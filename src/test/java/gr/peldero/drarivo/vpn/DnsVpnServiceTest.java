/*
 * Runs the DNS VPN service under Robolectric, with shadowed VPN system parts and a local upstream
 * DNS server. It checks answers through the SOCKS relay, blocking and the chosen blocked answer,
 * cache TTL and size, plain, DoT and auto upstreams, excluded apps, blocklist refresh and the
 * tunnel watchdog. setUp writes the preferences and a one-line blocklist before any service
 * starts. Tests change preferences afterwards and call establish() before asserting the new
 * behaviour. isRunning, stats and cacheHits are static, so tests read them directly.
 */
package gr.peldero.drarivo.vpn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import dnsup.UpstreamDnsServer;

import gr.peldero.drarivo.core.Blocklist;
import gr.peldero.drarivo.core.SinkPrefs;

import hev.htproxy.TProxyService;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import sinkapi.SinkApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VpnShadows.Service.class, VpnShadows.Builder.class})
public class DnsVpnServiceTest {
    private Application app;
    private SinkPrefs prefs;
    private UpstreamDnsServer upstream;
    private ServiceController<DnsVpnService> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // short.example has a 1-second TTL so the cache test can outlive it. blocked.example has a
        // real address, so an upstream answer can be told apart once local blocking is off.
        upstream = new UpstreamDnsServer()
                .zone("good.example", "192.0.2.7", 300)
                .zone("other.example", "192.0.2.9", 300)
                .zone("short.example", "192.0.2.8", 1)
                .zone("blocked.example", "192.0.2.66", 300)
                .startUdp();
        prefs = new SinkPrefs(app);
        prefs.setPlainDns(upstream.udpAddress());
        prefs.setVpnUpstream("PLAIN");
        prefs.setProbeHost("127.0.0.1");
        // Zero means the list is never refreshed, so the file written below stays untouched unless
        // a test sets a number of hours.
        prefs.setBlocklistRefreshHours(0);
        // The local list names only blocked.example, which the tests show also covers names under
        // it.
        Files.write(new File(app.getFilesDir(), "blocklist.txt").toPath(), "blocked.example\n".getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        upstream.stop();
        // The recorded list is static, so it is emptied for the next test.
        VpnShadows.Builder.disallowed.clear();
    }

    private DnsVpnService startVpn() {
        // Starts with flags 0 and start id 1; the stop test later delivers its intent with id 2.
        controller = Robolectric.buildService(DnsVpnService.class).create().startCommand(0, 1);
        // Waits until the service's static running flag is set.
        await(() -> DnsVpnService.isRunning);
        return controller.get();
    }

    @Test
    public void vpnStartsAnswersThroughTheRelayAndStops() throws Exception {
        // Stats outlive each service instance, so the count is read before starting and compared
        // with an offset afterwards.
        long queriesBefore = DnsVpnService.stats.getValue().getQueries();
        DnsVpnService service = startVpn();
        assertTrue(DnsVpnService.isRunning);
        assertTrue(TProxyService.TProxyIsRunning());

        try (Relay relay = new Relay(service.socksServer.localPort)) {
            // Type 1 is an A query, and the reply echoes the id 0x1234 in its first two bytes.
            byte[] blocked = relay.ask(query(0x1234, "blocked.example", 1));
            assertEquals(0x12, blocked[0]);
            assertEquals(0x34, blocked[1]);
            // The low four bits of the fourth byte are the response code, and 3 is NXDOMAIN.
            assertEquals(3, blocked[3] & 15);

            byte[] good = relay.ask(query(0x2222, "good.example", 1));
            assertEquals(0, good[3] & 15);
            assertArrayEquals(new byte[]{(byte) 192, 0, 2, 7}, Arrays.copyOfRange(good, good.length - 4, good.length));
            assertEquals(1, upstream.asked("good.example"));

            long hits = DnsVpnService.cacheHits.get();
            // The same name in another case is answered from the cache, with the new id and the
            // question's own case kept. The 12-byte header plus one length byte puts "Good" at
            // offset 13.
            byte[] again = relay.ask(query(0x3333, "Good.Example", 1));
            assertEquals(0x33, again[0]);
            assertEquals("Good", new String(again, 13, 4, StandardCharsets.US_ASCII));
            assertArrayEquals(Arrays.copyOfRange(good, good.length - 4, good.length), Arrays.copyOfRange(again, again.length - 4, again.length));
            assertEquals(1, upstream.asked("good.example"));
            assertEquals(hits + 1, DnsVpnService.cacheHits.get());
        }
        // The blocked name was answered locally and never forwarded.
        assertEquals(0, upstream.asked("blocked.example"));
        VpnStats stats = DnsVpnService.stats.getValue();
        assertTrue(stats.getRunning());
        assertTrue(stats.getQueries() >= queriesBefore + 3);

        DnsVpnService.stop(app);
        // stop() hands its intent to startService, which Robolectric only records; the intent is
        // taken here and delivered by hand with start id 2.
        Intent stop = shadowOf(app).getNextStartedService();
        controller.withIntent(stop).startCommand(0, 2);
        assertFalse(DnsVpnService.isRunning);
        assertFalse(DnsVpnService.isRunning);
        assertFalse(DnsVpnService.stats.getValue().getRunning());
        assertFalse(TProxyService.TProxyIsRunning());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void watchdogStopsTheServiceWhenTheTunnelStops() {
        controller = Robolectric.buildService(DnsVpnService.class).create().startCommand(0, 1);
        await(TProxyService::TProxyIsRunning);
        // Stops the tunnel from outside the service; the watchdog must notice, set serviceError
        // and stop the service itself.
        TProxyService.TProxyStopService();
        await(() -> "Το tunnel τερματίστηκε αμέσως".equals(DnsVpnService.serviceError));
        assertFalse(DnsVpnService.isRunning);
        assertFalse(DnsVpnService.isRunning);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void blockedNamesGetTheChosenAnswer() throws Exception {
        DnsVpnService service = startVpn();
        // NXDOMAIN, for the listed zone and the names under it
        assertEquals(3, service.resolveQuery(query(1, "ads.blocked.example", 1))[3] & 15);

        // ZERO answers blocked names with NOERROR instead of NXDOMAIN, and establish() applies the
        // changed preference.
        prefs.setBlockedResponse("ZERO");
        service.establish();
        byte[] a = service.resolveQuery(query(2, "blocked.example", 1));
        assertEquals(0, a[3] & 15);
        // Byte 7 is the low byte of the answer count: an A query gets one record, whose last four
        // bytes are 0.0.0.0.
        assertEquals(1, a[7]);
        assertArrayEquals(new byte[4], Arrays.copyOfRange(a, a.length - 4, a.length));
        byte[] aaaa = service.resolveQuery(query(3, "blocked.example", 28));
        assertEquals(0, aaaa[3] & 15);
        // AAAA (type 28) gets NOERROR with no answer records, and neither query reached the
        // upstream.
        assertEquals(0, aaaa[7]);
        assertEquals(0, upstream.asked("blocked.example"));

        // without the local list the name goes to the upstream
        prefs.setLocalBlocklist(false);
        service.establish();
        byte[] open = service.resolveQuery(query(4, "blocked.example", 1));
        // The last byte, 66, comes from the upstream's 192.0.2.66.
        assertEquals((byte) 66, open[open.length - 1]);
        assertEquals(1, upstream.asked("blocked.example"));
    }

    @Test
    public void cacheKeepsAnswersForTheirTtlAndUpToItsSize() throws Exception {
        // A cache with room for one entry, which the eviction steps below rely on.
        prefs.setDnsCacheSize(1);
        DnsVpnService service = startVpn();
        service.resolveQuery(query(1, "short.example", 1));
        service.resolveQuery(query(2, "short.example", 1));
        assertEquals(1, upstream.asked("short.example"));
        // Sleeps past the 1-second TTL, so the next query misses the cache and goes upstream
        // again.
        Thread.sleep(1100);
        service.resolveQuery(query(3, "short.example", 1));
        assertEquals(2, upstream.asked("short.example"));

        // one entry: a second name pushes the first out
        service.resolveQuery(query(4, "good.example", 1));
        service.resolveQuery(query(5, "good.example", 1));
        assertEquals(1, upstream.asked("good.example"));
        // other.example takes the only cache slot and pushes good.example out, so the next
        // good.example query goes upstream.
        service.resolveQuery(query(6, "other.example", 1));
        service.resolveQuery(query(7, "good.example", 1));
        assertEquals(2, upstream.asked("good.example"));
    }

    @Test
    public void autoFallsBackToPlainDnsWhenDotFailsAndDotAloneDoesNot() throws Exception {
        int deadPort;
        // Binds an ephemeral loopback port and closes it at once, so nothing listens there when
        // DoT tries to connect.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            deadPort = s.getLocalPort();
        }
        prefs.setDotHost("127.0.0.1");
        prefs.setDotPort(deadPort);
        prefs.setVpnUpstream("AUTO");
        DnsVpnService service = startVpn();
        // AUTO falls back to the plain UDP upstream, and the answer ends in 7 from 192.0.2.7.
        byte[] answer = service.resolveQuery(query(1, "good.example", 1));
        assertEquals((byte) 7, answer[answer.length - 1]);
        assertEquals(1, upstream.asked("good.example"));

        prefs.setVpnUpstream("DOT");
        service.establish();
        // With DOT alone there is no fallback: resolveQuery returns null and nothing reaches the
        // upstream.
        assertNull(service.resolveQuery(query(2, "other.example", 1)));
        assertEquals(0, upstream.asked("other.example"));
    }

    @Test
    public void dotAsksTheTlsServer() throws Exception {
        upstream.startDot(app.getCacheDir(), "localhost");
        SSLContext before = SSLContext.getDefault();
        // The default SSLContext is process-wide, so it is swapped for the upstream's client
        // context and restored in finally.
        SSLContext.setDefault(upstream.clientContext());
        try {
            prefs.setDotHost("localhost");
            prefs.setDotPort(upstream.dotPort());
            prefs.setVpnUpstream("DOT");
            DnsVpnService service = startVpn();
            byte[] answer = service.resolveQuery(query(1, "good.example", 1));
            assertEquals((byte) 7, answer[answer.length - 1]);
            assertEquals(1, upstream.asked("good.example"));
            assertTrue(upstream.dotQueries() >= 1);
            // Every query went over TLS, and the UDP listener saw none.
            assertEquals(0, upstream.udpQueries());
        } finally {
            SSLContext.setDefault(before);
        }
    }

    @Test
    public void excludedAppsAreKeptOutOfTheVpn() {
        prefs.setExcludedApps(Collections.singleton("com.example.bank"));
        startVpn();
        assertEquals(Collections.singletonList("com.example.bank"), VpnShadows.Builder.disallowed);
    }

    @Test
    public void aStaleListIsFetchedAgainUnlessRefreshIsNever() throws Exception {
        SinkApiServer sink = new SinkApiServer("t").start();
        try {
            prefs.setBaseUrl(sink.baseUrl());
            prefs.setToken("t");
            File list = new File(app.getFilesDir(), "blocklist.txt");
            assertTrue(list.setLastModified(System.currentTimeMillis() - 7 * 3_600_000L));
            DnsVpnService service = startVpn();
            // With refresh hours at 0, the seven-hour-old list is not fetched again, and the file
            // still holds only blocked.example.
            assertEquals("blocked.example\n", new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8));

            prefs.setBlocklistRefreshHours(6);
            service.establish();
            // Waits for the file to be rewritten within the last minute, then for the new list to
            // be loaded.
            await(() -> list.lastModified() > System.currentTimeMillis() - 60_000L);
            await(() -> Blocklist.INSTANCE.isBlocked("ads.tracker.example"));
            // ads.tracker.example comes from the fetched list and is now answered NXDOMAIN
            // locally.
            assertEquals(3, service.resolveQuery(query(1, "ads.tracker.example", 1))[3] & 15);
            assertEquals(0, upstream.asked("ads.tracker.example"));
        } finally {
            sink.stop();
        }
    }

    // Polls every 20 ms for up to 8 seconds; the timeout message includes serviceError and whether
    // the tunnel is running, to show why the wait stalled.
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; error=" + DnsVpnService.serviceError + " tunnel=" + TProxyService.TProxyIsRunning());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // Builds a DNS query: a 2-byte big-endian id, flags 0x0100 (recursion desired), one question
    // and zero other counts, then length-prefixed labels, the root 0, the type and class 1. The
    // type is written as a single byte, so it must be below 256. For example, id 0x1234 with
    // "good.example" and type 1 gives 12 34 01 00 00 01 00 00 00 00 00 00, then 04 good 07 example
    // 00, then 00 01 00 01.
    static byte[] query(int id, String name, int type) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(id >> 8);
        b.write(id);
        b.writeBytes(new byte[]{1, 0, 0, 1, 0, 0, 0, 0, 0, 0});
        for (String label : name.split("\\.")) {
            b.write(label.length());
            b.writeBytes(label.getBytes(StandardCharsets.US_ASCII));
        }
        b.writeBytes(new byte[]{0, 0, (byte) type, 0, 1});
        return b.toByteArray();
    }

    /** A SOCKS5 client with one UDP association, asking DNS of the VPN's DNS server address. */
    static final class Relay implements AutoCloseable {
        private final Socket control;
        private final DatagramSocket udp;
        private final int relayPort;

        Relay(int socksPort) throws Exception {
            control = new Socket(InetAddress.getLoopbackAddress(), socksPort);
            // Five-second timeouts make a missing reply fail the test instead of hanging it.
            control.setSoTimeout(5000);
            OutputStream out = control.getOutputStream();
            DataInputStream in = new DataInputStream(control.getInputStream());
            out.write(new byte[]{5, 1, 0});
            byte[] method = new byte[2];
            in.readFully(method);
            assertArrayEquals(new byte[]{5, 0}, method);
            out.write(new byte[]{5, 3, 0, 1, 0, 0, 0, 0, 0, 0});
            byte[] reply = new byte[10];
            in.readFully(reply);
            assertEquals(0, reply[1]);
            relayPort = ((reply[8] & 255) << 8) | (reply[9] & 255);
            udp = new DatagramSocket();
            udp.setSoTimeout(5000);
        }

        byte[] ask(byte[] query) throws Exception {
            byte[] header = {0, 0, 0, 1, 10, 111, (byte) 222, 2, 0, 53};
            byte[] packet = Arrays.copyOf(header, header.length + query.length);
            System.arraycopy(query, 0, packet, header.length, query.length);
            udp.send(new DatagramPacket(packet, packet.length, InetAddress.getLoopbackAddress(), relayPort));
            DatagramPacket in = new DatagramPacket(new byte[4096], 4096);
            udp.receive(in);
            assertNotNull(in.getData());
            // Strips a header of the same 10-byte length from the reply, leaving just the DNS
            // message.
            return Arrays.copyOfRange(in.getData(), header.length, in.getLength());
        }

        @Override
        public void close() throws Exception {
            udp.close();
            control.close();
        }
    }
}
