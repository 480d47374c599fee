/*
 * Stand-in of the upstream DNS resolvers the VPN asks (plain DNS such as 9.9.9.9, and a DNS over
 * TLS server), which can't be reached here: a small server on loopback answering A queries from
 * the zone it holds (other names NXDOMAIN). Plain DNS is UDP on port 53 of a free 127.x.y.z
 * address (what SinkPrefs.plainDns is set to); DNS over TLS is on a free port of 127.0.0.1 with a
 * key that keytool generates at start (SinkPrefs.dotHost/dotPort; clientContext() trusts it).
 */
package dnsup;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManagerFactory;

public final class UpstreamDnsServer {
    private static final char[] PASS = "standin".toCharArray();

    /** name to {address, ttl}. */
    private final Map<String, Object[]> zone = new ConcurrentHashMap<>();
    private final AtomicInteger udpQueries = new AtomicInteger();
    private final AtomicInteger dotQueries = new AtomicInteger();
    private final Map<String, AtomicInteger> asked = new ConcurrentHashMap<>();
    private DatagramSocket udp;
    private ServerSocket dot;
    private KeyStore keyStore;

    /** Adds an A record to the zone. */
    public UpstreamDnsServer zone(String name, String address, int ttl) {
        zone.put(name.toLowerCase(), new Object[]{address, ttl});
        return this;
    }

    public UpstreamDnsServer startUdp() throws IOException {
        Random random = new Random();
        for (int i = 0; udp == null; i++) {
            InetAddress addr = InetAddress.getByAddress(new byte[]{127, 0, (byte) (1 + random.nextInt(250)), (byte) (1 + random.nextInt(250))});
            try {
                udp = new DatagramSocket(new InetSocketAddress(addr, 53));
            } catch (BindException e) {
                if (i > 20) throw e;
            }
        }
        DatagramSocket sock = udp;
        daemon(() -> {
            byte[] buf = new byte[4096];
            while (!sock.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    sock.receive(p);
                    udpQueries.incrementAndGet();
                    byte[] reply = answer(java.util.Arrays.copyOf(p.getData(), p.getLength()));
                    sock.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
                } catch (Exception e) {
                    // closed, or a query it can't read
                }
            }
        }, "dns-standin-udp");
        return this;
    }

    /** Generates a key for CN=hostName (and IP 127.0.0.1) with keytool in dir, then serves DoT. */
    public UpstreamDnsServer startDot(File dir, String hostName) throws Exception {
        File ks = new File(dir, "dot-standin.p12");
        Files.deleteIfExists(ks.toPath());
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "dot", "-keyalg", "EC", "-validity", "2", "-dname", "CN=" + hostName,
                "-ext", "san=dns:" + hostName + ",ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", ks.getPath(), "-storepass", "standin", "-keypass", "standin")
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) throw new IOException("keytool failed");
        keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) {
            keyStore.load(in, PASS);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASS);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        SSLServerSocket server = (SSLServerSocket) ctx.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        dot = server;
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    daemon(() -> serveTcp(s), "dns-standin-dot-conn");
                } catch (IOException e) {
                    // closed
                }
            }
        }, "dns-standin-dot");
        return this;
    }

    /** A TLS client context trusting the generated key. */
    public SSLContext clientContext() throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        trust.load(null, null);
        trust.setCertificateEntry("dot", keyStore.getCertificate("dot"));
        tmf.init(trust);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, tmf.getTrustManagers(), null);
        return ctx;
    }

    /** The address for SinkPrefs.plainDns. */
    public String udpAddress() {
        return udp.getLocalAddress().getHostAddress();
    }

    public int dotPort() {
        return dot.getLocalPort();
    }

    public int udpQueries() {
        return udpQueries.get();
    }

    public int dotQueries() {
        return dotQueries.get();
    }

    /** How many times a name was asked, over either transport. */
    public int asked(String name) {
        AtomicInteger n = asked.get(name.toLowerCase());
        return n == null ? 0 : n.get();
    }

    public void stop() throws IOException {
        if (udp != null) udp.close();
        if (dot != null) dot.close();
    }

    // DNS over TCP/TLS: each message has a two-byte length in front.
    private void serveTcp(Socket s) {
        try (Socket sock = s) {
            DataInputStream in = new DataInputStream(sock.getInputStream());
            DataOutputStream out = new DataOutputStream(sock.getOutputStream());
            while (true) {
                byte[] q = new byte[in.readUnsignedShort()];
                in.readFully(q);
                dotQueries.incrementAndGet();
                byte[] reply = answer(q);
                out.writeShort(reply.length);
                out.write(reply);
                out.flush();
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private byte[] answer(byte[] q) throws IOException {
        // the question: labels up to a zero byte, then QTYPE and QCLASS
        StringBuilder name = new StringBuilder();
        int i = 12;
        while (q[i] != 0) {
            int len = q[i] & 255;
            if (name.length() > 0) name.append('.');
            name.append(new String(q, i + 1, len, StandardCharsets.US_ASCII));
            i += len + 1;
        }
        int qtype = ((q[i + 1] & 255) << 8) | (q[i + 2] & 255);
        int end = i + 5;
        asked.computeIfAbsent(name.toString().toLowerCase(), k -> new AtomicInteger()).incrementAndGet();
        Object[] rec = zone.get(name.toString().toLowerCase());
        boolean hasA = rec != null && qtype == 1;
        ByteBuffer b = ByteBuffer.allocate(end + 16);
        b.put(q, 0, 2);
        b.putShort((short) (0x8180 | (rec == null ? 3 : 0)));
        b.putShort((short) 1).putShort((short) (hasA ? 1 : 0)).putShort((short) 0).putShort((short) 0);
        b.put(q, 12, end - 12);
        if (hasA) {
            b.putShort((short) 0xC00C).putShort((short) 1).putShort((short) 1).putInt((Integer) rec[1]).putShort((short) 4);
            b.put(InetAddress.getByName((String) rec[0]).getAddress());
        }
        return java.util.Arrays.copyOf(b.array(), b.position());
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }
}
