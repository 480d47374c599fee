/*
 * Starts DnsVpnService under Robolectric and talks SOCKS5 to its server over loopback. The tests
 * cover CONNECT relaying, DNS over TCP and over UDP on port 53, SNI blocking, UDP sessions and
 * malformed requests. setUp writes the settings and the blocklist, starts the service and waits
 * for its server. It then runs a TCP and a UDP echo server on daemon threads, which tearDown shuts
 * down. Each test opens its own client through socks() and builds its requests with the helpers at
 * the end.
 */
package app.dns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import dnsup.UpstreamDnsServer;

import gr.peldero.drarivo.core.SinkPrefs;
import gr.peldero.drarivo.vpn.DnsVpnService;
import gr.peldero.drarivo.vpn.VpnShadows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import query.DnsQueries;

/**
 * A SOCKS5 client on loopback talking to the SocksServer that DnsVpnService starts, with the
 * callbacks it hands in (VpnHandler kinds: resolver 3, SNI blocklist 4, protectors 0 and 1). The
 * service's resolver asks a stand-in upstream DNS server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VpnShadows.Service.class, VpnShadows.Builder.class})
public class SocksServerTest {
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    // The blocklist written in setUp holds only blocked.example. The SNI test expects this name
    // under it to be dropped.
    private static final String BLOCKED_HOST = "tracker.blocked.example";

    private UpstreamDnsServer upstream;
    private ServiceController<DnsVpnService> controller;
    private SocksServer server;
    private ServerSocket echo;
    private DatagramSocket udpEcho;
    // Counts every byte the TCP echo server reads across all its connections. The blocked-SNI test
    // needs this to stay at zero.
    private final AtomicInteger echoedBytes = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        upstream = new UpstreamDnsServer().zone("example.com", "192.0.2.1", 300).startUdp();
        // Settings are saved before startCommand, so the service finds them when it starts: plain
        // DNS to the upstream's UDP address.
        SinkPrefs prefs = new SinkPrefs(RuntimeEnvironment.getApplication());
        prefs.setPlainDns(upstream.udpAddress());
        prefs.setVpnUpstream("PLAIN");
        prefs.setProbeHost("127.0.0.1");
        prefs.setBlocklistRefreshHours(0);
        // The blocklist file goes into the app's files directory before the service starts. It
        // holds a single entry.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "blocklist.txt").toPath(),
                "blocked.example\n".getBytes(StandardCharsets.UTF_8));
        // Creates the service, then delivers one start command with flags 0 and start id 1.
        controller = Robolectric.buildService(DnsVpnService.class).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 8000;
        // socksServer is polled every 20 ms for up to 8 seconds. If it never appears, server stays
        // null and socks() fails on server.localPort.
        while (controller.get().socksServer == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        server = controller.get().socksServer;
        // An ephemeral port on loopback with a backlog of 50.
        echo = new ServerSocket(0, 50, LOOPBACK);
        daemon(() -> {
            // Loops until tearDown closes echo; accept then throws, and the isClosed check ends
            // the loop.
            while (!echo.isClosed()) {
                try {
                    Socket s = echo.accept();
                    // Each accepted connection gets its own thread, so several relayed connections
                    // can be echoed at once.
                    daemon(() -> {
                        try (Socket c = s) {
                            InputStream in = c.getInputStream();
                            OutputStream out = c.getOutputStream();
                            byte[] buf = new byte[4096];
                            // Each chunk is written back and flushed at once, so a client can read
                            // its bytes while the connection stays open. read returns -1 at end of
                            // stream, for example after the relay half-closes its side, and that
                            // ends the loop.
                            for (int n; (n = in.read(buf)) > 0; ) {
                                echoedBytes.addAndGet(n);
                                out.write(buf, 0, n);
                                out.flush();
                            }
                        } catch (IOException e) {
                            // the relay closed it
                        }
                    });
                } catch (IOException e) {
                    // closed
                }
            }
        });
        udpEcho = new DatagramSocket(0, LOOPBACK);
        daemon(() -> {
            byte[] buf = new byte[2048];
            while (!udpEcho.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    udpEcho.receive(p);
                    // The "echo:" prefix lets a test tell a reply from its own request. The reply
                    // goes to the sender's address, which is the session's remote socket and not
                    // the client.
                    byte[] reply = ("echo:" + new String(p.getData(), 0, p.getLength(), StandardCharsets.US_ASCII)).getBytes(StandardCharsets.US_ASCII);
                    udpEcho.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
                } catch (IOException e) {
                    // closed
                }
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // Stopping the service first closes its server before the upstream and the echo servers go
        // away.
        controller.destroy();
        upstream.stop();
        echo.close();
        udpEcho.close();
    }

    // --- TCP CONNECT ---

    @Test
    public void connectRelaysBytesBothWaysThroughAnEchoServer() throws Exception {
        try (Socket s = socks()) {
            // connect returns the 10-byte reply; byte 1 is REP, and 0 means the connection
            // succeeded.
            assertEquals(0, connect(s, echo.getLocalPort())[1]);
            // The ü takes two bytes in UTF-8, so 10 bytes go out for 9 characters. readN waits for
            // all 10, which shows the bytes are relayed unchanged.
            s.getOutputStream().write("ping über".getBytes(StandardCharsets.UTF_8));
            assertEquals("ping über", new String(readN(s, "ping über".getBytes(StandardCharsets.UTF_8).length), StandardCharsets.UTF_8));
            // A second round trip on the same connection shows the relay keeps both directions
            // open after the first.
            s.getOutputStream().write("second".getBytes(StandardCharsets.US_ASCII));
            assertEquals("second", new String(readN(s, 6), StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void connectToPort53IsDnsOverTcpAnsweredByTheResolver() throws Exception {
        byte[] query = DnsQueries.sampleQuery();
        try (Socket s = socks()) {
            assertEquals(0, connect(s, 53)[1]);
            OutputStream out = s.getOutputStream();
            // DNS over TCP puts a two-byte big-endian length before each message. sampleQuery has
            // 12 header bytes, 8 for "example", 4 for "com" and 5 for the root, type and class: 29
            // bytes, sent as {0, 29}.
            out.write(new byte[]{(byte) (query.length >> 8), (byte) query.length});
            out.write(query);
            DataInputStream in = new DataInputStream(s.getInputStream());
            byte[] reply = new byte[in.readUnsignedShort()];
            in.readFully(reply);
            assertExampleAnswer(reply);
            // A zero length ends the session, and the client is closed.
            out.write(new byte[]{0, 0});
            assertEquals(-1, in.read());
        }
    }

    @Test
    public void tlsClientHelloWithABlockedSniIsDroppedBeforeTheRemote() throws Exception {
        try (Socket s = socks()) {
            assertEquals(0, connect(s, echo.getLocalPort())[1]);
            // The server ends the client without a reply, so the first read gives end of stream.
            s.getOutputStream().write(clientHello(BLOCKED_HOST));
            assertEquals(-1, s.getInputStream().read());
        }
        // No byte reached the echo server, which shows the hello was held back and never
        // forwarded.
        assertEquals(0, echoedBytes.get());
    }

    @Test
    public void tlsClientHelloWithAnotherSniPassesUnchanged() throws Exception {
        byte[] hello = clientHello("open.example");
        try (Socket s = socks()) {
            assertEquals(0, connect(s, echo.getLocalPort())[1]);
            s.getOutputStream().write(hello);
            // The echo server sends back the whole record, byte for byte.
            assertArrayEquals(hello, readN(s, hello.length));
        }
    }

    // --- UDP ASSOCIATE ---

    @Test
    public void udpDnsDatagramIsAnsweredBehindASocksUdpHeader() throws Exception {
        byte[] query = DnsQueries.sampleQuery();
        try (Socket s = socks(); DatagramSocket d = new DatagramSocket(0, LOOPBACK)) {
            int relayPort = associate(s);
            d.setSoTimeout(4000);
            send(d, relayPort, udpHeader(53), query);
            byte[] reply = receive(d);
            assertArrayEquals(udpHeader(53), Arrays.copyOf(reply, 10));
            assertExampleAnswer(Arrays.copyOfRange(reply, 10, reply.length));
        }
    }

    @Test
    public void udpDatagramToAnotherPortIsRelayedAndItsReplyComesBack() throws Exception {
        int port = udpEcho.getLocalPort();
        try (Socket s = socks(); DatagramSocket d = new DatagramSocket(0, LOOPBACK)) {
            int relayPort = associate(s);
            d.setSoTimeout(4000);
            send(d, relayPort, udpHeader(port), "hello".getBytes(StandardCharsets.US_ASCII));
            byte[] reply = receive(d);
            assertArrayEquals(udpHeader(port), Arrays.copyOf(reply, 10));
            assertEquals("echo:hello", new String(reply, 10, reply.length - 10, StandardCharsets.US_ASCII));
            // One datagram to one new target leaves exactly one session in the server's map.
            assertEquals(1, server.sessions.size());
        }
    }

    @Test
    public void udpDnsQueryWithNoUpstreamAnswerGetsAServfailWithItsQuestionOnly() throws Exception {
        // With the upstream stopped, the resolver gets no answer for the query.
        upstream.stop();
        byte[] query = aQuery("gone.example.com");
        try (Socket s = socks(); DatagramSocket d = new DatagramSocket(0, LOOPBACK)) {
            int relayPort = associate(s);
            d.setSoTimeout(8000);
            send(d, relayPort, udpHeader(53), query);
            byte[] datagram = receive(d);
            byte[] reply = Arrays.copyOfRange(datagram, 10, datagram.length);
            // Same length as the query: the 12-byte header and the question, with no records. For
            // "gone.example.com" that is 12 + 5 + 8 + 4 + 1 + 4 = 34 bytes.
            assertEquals(query.length, reply.length);
            // The low four bits of header byte 3 are RCODE, and 2 is SERVFAIL.
            assertEquals(2, reply[3] & 15);
            // QDCOUNT 1; ANCOUNT, NSCOUNT, ARCOUNT 0: the question is all the reply holds
            assertArrayEquals(new byte[]{0, 1, 0, 0, 0, 0, 0, 0}, Arrays.copyOfRange(reply, 4, 12));
            // The question, from offset 12 on, comes back exactly as it was sent.
            assertArrayEquals(Arrays.copyOfRange(query, 12, query.length), Arrays.copyOfRange(reply, 12, reply.length));
        }
    }

    @Test
    public void aSessionIdlePast90sIsClosedAndDroppedWhenAnotherIsAdded() throws Exception {
        try (Socket s = socks(); DatagramSocket d = new DatagramSocket(0, LOOPBACK)) {
            int relayPort = associate(s);
            d.setSoTimeout(4000);
            send(d, relayPort, udpHeader(udpEcho.getLocalPort()), "a".getBytes(StandardCharsets.US_ASCII));
            receive(d);
            UdpSession idle = (UdpSession) server.sessions.values().iterator().next();
            // Sets the session's last activity 91 s back, past the 90 s limit, so the next new
            // session should sweep it away.
            idle.lastActiveMillis -= 91_000;
            try (DatagramSocket other = new DatagramSocket(0, LOOPBACK)) {
                send(d, relayPort, udpHeader(other.getLocalPort()), "b".getBytes(StandardCharsets.US_ASCII));
                other.setSoTimeout(4000);
                // Waiting for "b" at the other socket shows the second session exists before the
                // checks below run.
                other.receive(new DatagramPacket(new byte[16], 16));
            }
            assertTrue(idle.remoteSocket.isClosed());
            // Only the new session is left; the old one was removed and its socket closed.
            assertEquals(1, server.sessions.size());
            assertTrue(!server.sessions.containsValue(idle));
        }
    }

    @Test
    public void closingTheControlConnectionEndsTheAssociationAndItsSessions() throws Exception {
        // s is not in a try, because closing it is the step under test.
        Socket s = socks();
        int relayPort = associate(s);
        try (DatagramSocket d = new DatagramSocket(0, LOOPBACK)) {
            d.setSoTimeout(4000);
            send(d, relayPort, udpHeader(udpEcho.getLocalPort()), "x".getBytes(StandardCharsets.US_ASCII));
            receive(d);
        }
        // Closing the control connection lets the association's watcher read end of stream and
        // close the relay socket. The loop below gives the server up to 4 s to empty its session
        // map.
        s.close();
        long end = System.currentTimeMillis() + 4000;
        while (!server.sessions.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(server.sessions.isEmpty());
    }

    // --- malformed input ---

    @Test
    public void shortAndUnknownAtypDatagramsAreSkippedAndTheAssociationGoesOn() throws Exception {
        // Nine bytes are one short of the 10-byte header with an IPv4 address, so parseUdpTarget
        // gives null.
        assertEquals(null, SocksServer.parseUdpTarget(new byte[9]));
        byte[] unknownAtyp = udpHeader(53);
        // SOCKS5 address types are 1, 3 and 4, so 2 is unknown.
        unknownAtyp[3] = 2;
        assertEquals(null, SocksServer.parseUdpTarget(unknownAtyp));
        try (Socket s = socks(); DatagramSocket d = new DatagramSocket(0, LOOPBACK)) {
            int relayPort = associate(s);
            // No reply is expected here, so the short timeout only bounds how long the test waits.
            d.setSoTimeout(700);
            // An IPv4 header that stops after one address byte, with no payload.
            send(d, relayPort, new byte[]{0, 0, 0, 1, 127}, new byte[0]);
            send(d, relayPort, unknownAtyp, DnsQueries.sampleQuery());
            try {
                receive(d);
                throw new AssertionError("a malformed datagram was answered");
            } catch (SocketTimeoutException expected) {
                // no reply
            }
            d.setSoTimeout(4000);
            // A valid query after the two bad ones is still answered, so bad datagrams are skipped
            // and the association stays up.
            send(d, relayPort, udpHeader(53), DnsQueries.sampleQuery());
            assertNotNull(receive(d));
        }
    }

    @Test
    public void domainDatagramIsParsedWithItsPortAndPayload() {
        byte[] name = "dns.example".getBytes(StandardCharsets.US_ASCII);
        // RSV, FRAG and ATYP take bytes 0 to 2 and 3, the length byte is at 4, and the name starts
        // at 5. Then come two port bytes and three payload bytes: 5 + 11 + 2 + 3 = 21.
        byte[] datagram = new byte[5 + name.length + 2 + 3];
        datagram[3] = 3;
        datagram[4] = (byte) name.length;
        System.arraycopy(name, 0, datagram, 5, name.length);
        datagram[5 + name.length] = 0x01;
        // The port is read big-endian: 0x01, 0xBB gives 256 + 187 = 443.
        datagram[6 + name.length] = (byte) 0xBB;
        // Only the first payload byte is set; the other two stay 0, giving {7, 0, 0}.
        datagram[7 + name.length] = 7;
        UdpTarget target = SocksServer.parseUdpTarget(datagram);
        assertEquals(new UdpTarget("dns.example", 443, new byte[]{7, 0, 0}).toString(), target.toString());
    }

    @Test
    public void unknownCommandGetsReply7() throws Exception {
        try (Socket s = socks()) {
            // CMD 2 (BIND) is not supported.
            s.getOutputStream().write(new byte[]{5, 2, 0, 1, 127, 0, 0, 1, 0, 80});
            // A full 10-byte reply with REP 7 (command not supported), after which the server
            // closes the connection.
            byte[] reply = readN(s, 10);
            assertEquals(5, reply[0]);
            assertEquals(7, reply[1]);
            assertEquals(-1, s.getInputStream().read());
        }
    }

    @Test
    public void unknownAtypInARequestClosesTheClient() throws Exception {
        try (Socket s = socks()) {
            // The request stops at ATYP 2; the server closes the connection without sending a
            // reply.
            s.getOutputStream().write(new byte[]{5, 1, 0, 2});
            assertEquals(-1, s.getInputStream().read());
        }
    }

    @Test
    public void refusedConnectGetsReply5() throws Exception {
        int closedPort;
        // Binds an ephemeral port and frees it at once, so a CONNECT there is expected to be
        // refused.
        try (ServerSocket gone = new ServerSocket(0, 1, LOOPBACK)) {
            closedPort = gone.getLocalPort();
        }
        try (Socket s = socks()) {
            // REP 5 means the connection was refused, and the client is closed after it.
            assertEquals(5, connect(s, closedPort)[1]);
            assertEquals(-1, s.getInputStream().read());
        }
    }

    /** The upstream's answer to DnsQueries.sampleQuery(): its ID, no error, the zone's address. */
    private static void assertExampleAnswer(byte[] reply) {
        byte[] query = DnsQueries.sampleQuery();
        // The ID bytes 0x12 0x34 must come back unchanged.
        assertEquals(query[0], reply[0]);
        assertEquals(query[1], reply[1]);
        assertEquals(0, reply[3] & 15);
        // The last four bytes are taken as the answer's address. This holds when the A record is
        // the last thing in the reply.
        assertArrayEquals(new byte[]{(byte) 192, 0, 2, 1}, Arrays.copyOfRange(reply, reply.length - 4, reply.length));
    }

    // --- helpers: a SOCKS5 client ---

    /** Connects to the server and does the greeting (one method: no authentication). */
    private Socket socks() throws IOException {
        Socket s = new Socket(LOOPBACK, server.localPort);
        s.setSoTimeout(5000);
        // Version 5, one method, method 0; the reply {5, 0} picks no authentication. The 5 s read
        // timeout makes a missing reply fail the test instead of hanging it.
        s.getOutputStream().write(new byte[]{5, 1, 0});
        assertArrayEquals(new byte[]{5, 0}, readN(s, 2));
        return s;
    }

    private static byte[] connect(Socket s, int port) throws IOException {
        s.getOutputStream().write(new byte[]{5, 1, 0, 1, 127, 0, 0, 1, (byte) (port >> 8), (byte) port});
        return readN(s, 10);
    }

    /** UDP ASSOCIATE; returns the relay's port from the reply. */
    private static int associate(Socket s) throws IOException {
        s.getOutputStream().write(new byte[]{5, 3, 0, 1, 0, 0, 0, 0, 0, 0});
        byte[] reply = readN(s, 10);
        assertEquals(0, reply[1]);
        // BND.PORT is in bytes 8 and 9. Masking with 255 undoes sign extension, so 0xC3 0x50 gives
        // 50000.
        return ((reply[8] & 255) << 8) | (reply[9] & 255);
    }

    /** A recursive query of type A, class IN for the name. */
    private static byte[] aQuery(String name) {
        ByteArrayOutputStream q = new ByteArrayOutputStream();
        q.write(new byte[]{0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0}, 0, 12);
        for (String label : name.split("\\.")) {
            // The label's length in chars is written as its byte count, which holds only for ASCII
            // names.
            q.write(label.length());
            q.write(label.getBytes(StandardCharsets.US_ASCII), 0, label.length());
        }
        q.write(new byte[]{0, 0, 1, 0, 1}, 0, 5);
        return q.toByteArray();
    }

    private static byte[] udpHeader(int port) {
        return new byte[]{0, 0, 0, 1, 127, 0, 0, 1, (byte) (port >> 8), (byte) port};
    }

    private static void send(DatagramSocket d, int relayPort, byte[] header, byte[] payload) throws IOException {
        byte[] packet = new byte[header.length + payload.length];
        System.arraycopy(header, 0, packet, 0, header.length);
        System.arraycopy(payload, 0, packet, header.length, payload.length);
        d.send(new DatagramPacket(packet, packet.length, new InetSocketAddress(LOOPBACK, relayPort)));
    }

    private static byte[] receive(DatagramSocket d) throws IOException {
        DatagramPacket p = new DatagramPacket(new byte[4096], 4096);
        d.receive(p);
        // copyOf trims the 4096-byte buffer to the datagram's length; a longer datagram would be
        // cut off.
        return Arrays.copyOf(p.getData(), p.getLength());
    }

    private static byte[] readN(Socket s, int n) throws IOException {
        byte[] b = new byte[n];
        // readFully blocks until all n bytes arrive, or throws on end of stream or timeout. A new
        // DataInputStream on each call is fine, since it reads ahead of nothing.
        new DataInputStream(s.getInputStream()).readFully(b);
        return b;
    }

    /** A TLS 1.2 ClientHello record with one cipher suite and a server_name extension. */
    private static byte[] clientHello(String host) {
        byte[] name = host.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The body is version 3,3, a 32-byte zero random, an empty session id, one cipher suite
        // 0x1301 and one compression method 0.
        body.write(3);
        body.write(3);
        body.write(new byte[32], 0, 32);
        body.write(0);
        body.write(new byte[]{0, 2, 0x13, 0x01}, 0, 4);
        body.write(new byte[]{1, 0}, 0, 2);
        int sniLen = name.length + 5;
        // Extensions length, then server_name type 0, its length, the name list length, name type
        // 0 and a two-byte name length. For "open.example" (12 bytes) these give 21, 17 and 15.
        body.write(new byte[]{0, (byte) (sniLen + 4), 0, 0, 0, (byte) sniLen, 0, (byte) (name.length + 3), 0, 0, (byte) name.length}, 0, 11);
        body.write(name, 0, name.length);
        byte[] hs = body.toByteArray();
        ByteArrayOutputStream rec = new ByteArrayOutputStream();
        // Record type 22, version 3,1, one-byte record length, then handshake type 1 with a 3-byte
        // length. For "open.example" hs is 64 bytes, so the record is 73. Each length fits one
        // byte only while hs.length + 4 stays under 256.
        rec.write(new byte[]{22, 3, 1, 0, (byte) (hs.length + 4), 1, 0, 0, (byte) hs.length}, 0, 9);
        rec.write(hs, 0, hs.length);
        return rec.toByteArray();
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "test-server");
        // Daemon threads don't keep the JVM alive; they stay blocked in accept or receive until
        // tearDown closes their sockets.
        t.setDaemon(true);
        t.start();
    }
}
