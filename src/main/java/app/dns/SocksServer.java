/*
 * Runs a SOCKS5 proxy on 127.0.0.1. start binds a free port and runs the accept loop on a daemon
 * thread, which passes each client to the TCP pool. handleClient answers the no-auth greeting and
 * reads the request. CONNECT goes to connectTcp, which answers port 53 locally through dnsResolver
 * and otherwise opens a socket passed to socketProtector, checks a TLS ClientHello's SNI against
 * sniBlocklist and relays. UDP ASSOCIATE goes to the UDP pool, where handleUdpAssociate sends
 * port-53 datagrams to dnsPool and others through UdpSessions cached in sessions. The running flag
 * and sessions map are shared across threads.
 */
package app.dns;

import android.util.Log;

import app.settings.ListenSocketMatcher;

import drarivo.ui.SinkUiKt;

import handlers.SocketHandlerTask;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import relay.RelayTask;

import text.StringConcat;

public final class SocksServer {
    /**
     * A fixed pool of 8 threads for UDP port-53 queries, so at most 8 run at once and the rest
     * wait in its queue.
     */
    public final ExecutorService dnsPool;
    public final Function1 dnsResolver;
    /**
     * Counts CONNECT requests; it only limits logging to the first 3 connections, or the first 12
     * for SNI lines.
     */
    public final AtomicLong tcpConnCount;
    public final ExecutorService tcpPool;
    /**
     * Counts parsed UDP datagrams; only the first 3 are logged.
     */
    public final AtomicLong udpPacketCount;
    public final ExecutorService udpPool;
    public final Function1 udpProtector;
    public final Semaphore udpRelayPermits;
    /**
     * Set by start. localPort stays 0 until then, and afterwards it is the port clients must
     * connect to.
     */
    public ServerSocket serverSocket = null;
    public int localPort = 0;
    /**
     * Maps keys of the form identityHash(relay socket)|client|host:port to UdpSession. The map is
     * shared by every association thread, and getOrCreateSession holds it to about 256 entries.
     */
    public final ConcurrentHashMap sessions = new ConcurrentHashMap();
    /**
     * Cleared by stop; acceptLoop and handleUdpAssociate test it between iterations.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final Function1 socketProtector;
    public final Function1 sniBlocklist;
    /**
     * Caps concurrent UDP associations at 128; handleClient takes a permit before handing a socket
     * to the UDP pool.
     */
    public final Semaphore udpAssociatePermits = new Semaphore(128);

    public SocksServer(VpnHandler dnsResolver, VpnHandler sniBlocklist, VpnHandler socketProtector, VpnHandler udpProtector) {
        this.dnsResolver = dnsResolver;
        this.sniBlocklist = sniBlocklist;
        this.socketProtector = socketProtector;
        this.udpProtector = udpProtector;
        this.tcpPool = Executors.newCachedThreadPool(new DaemonThreadFactory(0));
        this.udpPool = Executors.newCachedThreadPool(new DaemonThreadFactory(1));
        this.dnsPool = Executors.newFixedThreadPool(8, new DaemonThreadFactory(2));
        this.udpRelayPermits = new Semaphore(96);
        this.udpPacketCount = new AtomicLong(0L);
        this.tcpConnCount = new AtomicLong(0L);
    }

    /**
     * Listens on 127.0.0.1 at a free port, kept in localPort for the tunnel, and accepts clients
     * on a daemon thread until stop().
     */
    public final void start() throws IOException {
        // Port 0 lets the system pick a free port, and the backlog is 128. Binding to loopback
        // means only connections from this device are accepted.
        ServerSocket ss = new ServerSocket(0, 128, InetAddress.getByName("127.0.0.1"));
        this.serverSocket = ss;
        this.localPort = ss.getLocalPort();
        // The flag is set before the thread starts, so the accept loop's first check does not end
        // it at once.
        this.running.set(true);
        Thread acceptThread = new Thread(new SocketHandlerTask(this, null, null, 2), "socks5-accept");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    /**
     * Each accepted client is handled on the TCP pool. Closing serverSocket ends the loop.
     */
    public final void acceptLoop() {
        while (this.running.get()) {
            Socket client;
            try {
                client = this.serverSocket.accept();
            } catch (IOException e) {
                // After stop closes the socket, accept fails and this check ends the loop; any
                // other accept error is retried.
                if (!this.running.get() || this.serverSocket.isClosed()) {
                    return;
                }
                continue;
            }
            try {
                this.tcpPool.execute(new SocketHandlerTask(this, client, null, 0));
            } catch (Throwable e) {
                d0.a_2.j(e);
                try {
                    client.close();
                } catch (Throwable ignored) {
                    d0.a_2.j(ignored);
                }
            }
        }
    }

    /**
     * Stops accepting and closes every UDP session. Open relays end as their sockets close.
     */
    public final void stop() {
        // Cleared first, so the accept failure caused by the close below is read as shutdown
        // rather than retried.
        this.running.set(false);
        try {
            ServerSocket ss = this.serverSocket;
            if (ss != null) {
                ss.close();
            }
        } catch (Throwable ignored) {
            d0.a_2.j(ignored);
        }
        // Sessions are closed before the map is cleared, so no remote socket is left open without
        // an entry that reaches it.
        for (Object session : this.sessions.values()) {
            ((UdpSession) session).close();
        }
        this.sessions.clear();
    }

    /**
     * Parses a SOCKS5 UDP request datagram: two reserved bytes, a fragment byte, ATYP at index 3,
     * the address, a big-endian port, then the payload. It returns null for a short datagram, an
     * unknown ATYP or a truncated address or port, and the caller skips such datagrams. Example:
     * ATYP 3 with length byte 11 puts the name at bytes 5..15, the port at 16..17 and the payload
     * from 18 on.
     */
    public static UdpTarget parseUdpTarget(byte[] datagram) {
        Object hostResult;
        // Ten bytes is the smallest valid datagram: the 4-byte header, a 4-byte IPv4 address and a
        // 2-byte port, with an empty payload.
        if (datagram.length < 10) {
            return null;
        }
        int atyp = datagram[3] & 255;
        String host = null;
        int portOffset = 0;
        // ATYP 1: the IPv4 address is at bytes 4..7 and the port at 8..9.
        if (atyp == 1) {
            portOffset = 8;
            if (portOffset > datagram.length) {
                return null;
            }
            byte[] addr = ArraysKt.copyOfRange(datagram, 4, 8);
            try {
                hostResult = InetAddress.getByAddress(addr).getHostAddress();
            } catch (Throwable e) {
                hostResult = d0.a_2.j(e);
            }
            if (hostResult instanceof s1.h_2) {
                hostResult = null;
            }
            host = (String) hostResult;
            if (host == null) {
                return null;
            }
        } else {
            if (atyp != 3) {
                // ATYP 4: the IPv6 address is at bytes 4..19 and the port at 20..21; any ATYP
                // other than 1, 3 or 4 is rejected.
                if (atyp != 4 || 20 > datagram.length) {
                    return null;
                }
                portOffset = 20;
                byte[] addr = ArraysKt.copyOfRange(datagram, 4, 20);
                try {
                    hostResult = InetAddress.getByAddress(addr).getHostAddress();
                } catch (Throwable e) {
                    hostResult = d0.a_2.j(e);
                }
                if (hostResult instanceof s1.h_2) {
                    hostResult = null;
                }
                host = (String) hostResult;
                if (host == null) {
                    return null;
                }
            } else {
                // ATYP 3: a one-byte length followed by that many name bytes, decoded as UTF-8 and
                // not resolved here.
                int domLen = datagram[4] & 255;
                portOffset = 4 + 1 + domLen;
                if (portOffset > datagram.length) {
                    return null;
                }
                host = new String(datagram, 5, domLen, StandardCharsets.UTF_8);
            }
        }
        int payloadStart = portOffset + 2;
        // Checks that both port bytes are present; a datagram that ends right after the port
        // yields an empty payload.
        if (payloadStart > datagram.length) {
            return null;
        }
        // Example: port bytes 0x01 0xBB give (1 << 8) | 187 = 443.
        int port = ((datagram[portOffset] & 255) << 8) | (datagram[portOffset + 1] & 255);
        return new UdpTarget(host, port, ArraysKt.copyOfRange(datagram, payloadStart, datagram.length));
    }

    /**
     * Reads the ATYP, address and port of a SOCKS5 request from the stream and returns (host,
     * port). IP addresses come back as literal strings and domain names as sent. An unknown ATYP
     * throws IllegalStateException, which handleClient catches by closing the socket.
     */
    public static Pair readSocksAddress(DataInputStream din) throws IOException {
        int atyp = din.readUnsignedByte();
        if (atyp == 1) {
            byte[] address = new byte[4];
            din.readFully(address);
            String hostAddress = InetAddress.getByAddress(address).getHostAddress();
            Intrinsics.checkNotNull(hostAddress);
            // readUnsignedShort reads the port big-endian, in the range 0..65535.
            Integer port = din.readUnsignedShort();
            return new Pair(hostAddress, port);
        }
        if (atyp != 3) {
            if (atyp == 4) {
                byte[] address = new byte[16];
                din.readFully(address);
                String hostAddress = InetAddress.getByAddress(address).getHostAddress();
                Intrinsics.checkNotNull(hostAddress);
                Integer port = din.readUnsignedShort();
                return new Pair(hostAddress, port);
            }
            throw new IllegalStateException(StringConcat.concat("atyp ", atyp));
        }
        int len = din.readUnsignedByte();
        byte[] name = new byte[len];
        din.readFully(name);
        String host = new String(name, StandardCharsets.UTF_8);
        Integer port = din.readUnsignedShort();
        return new Pair(host, port);
    }

    /**
     * Writes a SOCKS5 reply: version 5, the reply code rep, a reserved zero, ATYP, the bound
     * address and the port as two big-endian bytes. A null address is sent as IPv4 0.0.0.0.
     * Callers use rep 0 for success, 1 for general failure, 5 for a refused connection and 7 for
     * an unsupported command.
     */
    public static void writeReply(OutputStream out, int rep, InetAddress bnd, int bndPort) throws IOException {
        byte[] addr;
        if (bnd == null || (addr = bnd.getAddress()) == null) {
            addr = new byte[]{0, 0, 0, 0};
        }
        // A 16-byte address is sent with ATYP 4 (IPv6); any other length is sent with ATYP 1.
        int atyp = addr.length == 16 ? 4 : 1;
        byte[] reply = {5, (byte) rep, 0, (byte) atyp};
        // Example: bndPort 8443 (0x20FB) is written as 0x20 then 0xFB, because each byte cast
        // keeps only the low 8 bits.
        out.write(ArraysKt.plus(ArraysKt.plus(reply, addr), new byte[]{(byte) (bndPort >> 8), (byte) bndPort}));
        out.flush();
    }

    /**
     * Completes a CONNECT request that handleClient has already parsed. Port 53 never opens an
     * outbound socket. Other ports are connected within 8 s, the reply is sent, and the client's
     * first bytes are inspected before relay takes over. Connection errors are answered with rep
     * 5.
     */
    public final void connectTcp(Socket client, DataInputStream clientIn, OutputStream clientOut,
            String host, int port) throws IOException {
        Object result;
        if (port == 53) {
            // DNS over TCP: length-prefixed queries answered by the resolver
            writeReply(clientOut, 0, null, 0);
            DataInputStream dnsIn = new DataInputStream(clientIn);
            while (true) {
                int len;
                try {
                    // Each DNS-over-TCP message starts with a two-byte length. A length of 0 or
                    // above 4096, end of stream or a read error ends the session.
                    len = dnsIn.readUnsignedShort();
                    if (len <= 0 || len > 4096) {
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
                byte[] query = new byte[len];
                dnsIn.readFully(query);
                // dnsResolver turns one query into one reply; a null reply ends the session.
                byte[] reply = (byte[]) this.dnsResolver.invoke(query);
                if (reply == null) {
                    return;
                }
                // Example: a 300-byte reply gets the prefix 0x01 0x2C.
                byte[] lenBytes = {(byte) (reply.length >> 8), (byte) reply.length};
                clientOut.write(lenBytes);
                clientOut.write(reply);
                clientOut.flush();
            }
        } else {
            Socket remote;
            try {
                remote = new Socket();
            } catch (Exception e) {
                // rep 1 tells the client that the outbound socket could not be created.
                writeReply(clientOut, 1, null, 0);
                return;
            }
            try {
                // socketProtector runs before connect. protOk only feeds the log line below, and
                // the connection goes ahead whatever its value.
                result = (Boolean) this.socketProtector.invoke(remote);
                result.getClass();
            } catch (Throwable e) {
                result = d0.a_2.j(e);
            }
            boolean protOk = (Boolean) (result instanceof s1.h_2 ? Boolean.FALSE : result);
            // handleClient has already incremented tcpConnCount, so this logs only the first 3
            // connections.
            if (this.tcpConnCount.get() <= 3) {
                Log.i("DnsVpn", "CONNECT " + host + ":" + port + " protect=" + protOk);
            }
            try {
                remote.setTcpNoDelay(true);
                remote.connect(new InetSocketAddress(host, port), 8000);
                // The reply carries the remote peer's address and port, taken after connect
                // succeeds.
                writeReply(clientOut, 0, remote.getInetAddress(), remote.getPort());
                byte[] buf = new byte[8192];
                // Peek at the first byte; a TLS handshake record (type 22) is read further so its SNI can be checked
                try {
                    // Waits at most 1.5 s for the first client byte. When peeked is not positive,
                    // nothing is forwarded before the relay, as happens with protocols where the
                    // server speaks first.
                    client.setSoTimeout(1500);
                    result = Integer.valueOf(clientIn.read(buf, 0, 1));
                } catch (Throwable e) {
                    result = d0.a_2.j(e);
                }
                int peeked = ((Integer) (result instanceof s1.h_2 ? -1 : result)).intValue();
                // 22 is the TLS handshake record type, so the rest of the ClientHello is fetched
                // with a single read of up to 8191 bytes within 700 ms. Only what that one read
                // returns is parsed.
                if (peeked == 1 && (buf[0] & 255) == 22) {
                    try {
                        client.setSoTimeout(700);
                        result = Integer.valueOf(clientIn.read(buf, 1, 8191));
                    } catch (Throwable e) {
                        result = d0.a_2.j(e);
                    }
                    int more = ((Integer) (result instanceof s1.h_2 ? 0 : result)).intValue();
                    if (more > 0) {
                        peeked += more;
                    }
                }
                try {
                    // The timeout goes back to 0 (no limit) so an idle relay is not cut off by the
                    // short peek timeouts.
                    client.setSoTimeout(0);
                } catch (Throwable ignored) {
                    d0.a_2.j(ignored);
                }
                if (peeked > 0) {
                    // Runs for every peek that got at least one byte, including a single byte that
                    // was not 22.
                    String sni = SinkUiKt.parseSniHostname(buf, peeked);
                    if (this.tcpConnCount.get() <= 12) {
                        StringBuilder sb = new StringBuilder("SNI=");
                        sb.append(sni != null ? sni : "—");
                        sb.append(" host=");
                        sb.append(host);
                        sb.append(" peeked=");
                        sb.append(peeked);
                        Log.i("DnsVpn", sb.toString());
                    }
                    // A blocked name closes both sockets and returns without relaying. The client
                    // has already received the success reply, so it only sees the connection drop.
                    if (sni != null && (Boolean) this.sniBlocklist.invoke(sni)) {
                        Log.i("DnsVpn", "SNI μπλοκαρισμένο: " + sni + " (" + host + ":" + port + ")");
                        try {
                            client.close();
                        } catch (Throwable ignored) {
                            d0.a_2.j(ignored);
                        }
                        try {
                            remote.close();
                            return;
                        } catch (Throwable e) {
                            d0.a_2.j(e);
                            return;
                        }
                    }
                    OutputStream remoteOut = remote.getOutputStream();
                    // The bytes consumed by the peek are sent to the remote first, so the stream
                    // reaches it complete before relay copies the rest.
                    remoteOut.write(buf, 0, peeked);
                    remoteOut.flush();
                }
                Log.i("DnsVpn", "συνδέθηκε " + host + ":" + port);
                relay(client, remote, clientIn);
            } catch (Exception e) {
                Log.w("DnsVpn", "αποτυχία σύνδεσης " + host + ":" + port + ": " + e.getClass().getSimpleName() + " " + e.getMessage());
                try {
                    remote.close();
                } catch (Throwable ignored) {
                    d0.a_2.j(ignored);
                }
                // The remote socket is closed first; handleClient's finally block closes the
                // client socket after this reply.
                writeReply(clientOut, 5, null, 0);
            }
        }
    }

    /**
     * Runs the SOCKS5 exchange on one accepted socket: greeting, method choice, request, then
     * dispatch by command. A protocol mismatch or I/O error ends in the socket being closed. The
     * only path that leaves it open is a UDP ASSOCIATE that the UDP pool accepts.
     */
    public final void handleClient(Socket sock) {
        Object result;
        OutputStream out;
        // Set once a UDP ASSOCIATE has handed the socket on; every other way out closes it.
        boolean handedOn = false;
        try {
            sock.setTcpNoDelay(true);
            DataInputStream in = new DataInputStream(sock.getInputStream());
            out = sock.getOutputStream();
            try {
                if (in.readUnsignedByte() != 5) {
                    return;
                }
                int nMethods = in.readUnsignedByte();
                // The offered methods are read and ignored; the reply always selects method 0, no
                // authentication.
                for (int i = 0; i < nMethods; i++) {
                    in.readUnsignedByte();
                }
                out.write(new byte[]{5, 0});
                out.flush();
                // Request header: version 5, the command, a reserved byte that is skipped, then
                // the address.
                if (in.readUnsignedByte() != 5) {
                    return;
                }
                int cmd = in.readUnsignedByte();
                in.readUnsignedByte();
                Pair addrPort = readSocksAddress(in);
                String host = (String) addrPort.getFirst();
                int port = ((Number) addrPort.getSecond()).intValue();
                // Command 1 is CONNECT and 3 is UDP ASSOCIATE; anything else, such as 2 (BIND), is
                // answered with rep 7.
                if (cmd != 1) {
                    if (cmd == 3) {
                        // When 128 associations already hold permits, the client gets rep 1 and
                        // its socket is then closed.
                        if (!this.udpAssociatePermits.tryAcquire()) {
                            writeReply(out, 1, null, 0);
                            return;
                        } else {
                            try {
                                // The UDP task receives the socket and its output stream. handedOn
                                // stops the finally block from closing a socket that task now
                                // owns.
                                this.udpPool.execute(new SocketHandlerTask(this, sock, out, 1));
                                handedOn = true;
                                return;
                            } catch (Throwable e) {
                                result = d0.a_2.j(e);
                                if (s1.i_2.a(result) != null) {
                                    // The permit is given back only on this failure path.
                                    this.udpAssociatePermits.release();
                                    try {
                                        sock.close();
                                        return;
                                    } catch (Throwable ignored) {
                                        d0.a_2.j(ignored);
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                    } else {
                        writeReply(out, 7, null, 0);
                        return;
                    }
                } else if (this.tcpConnCount.incrementAndGet() <= 3) {
                    Log.i("DnsVpn", "TCP " + host + ":" + port);
                }
                // connectTcp returns after relaying or failing; the finally block then closes the
                // client socket.
                connectTcp(sock, in, out, host, port);
            } catch (Exception e) {
                try {
                    sock.close();
                } catch (Throwable ignored) {
                    d0.a_2.j(ignored);
                }
            }
        } catch (Exception e) {
            try {
                sock.close();
            } catch (Throwable ignored) {
                d0.a_2.j(ignored);
            }
        } finally {
            if (!handedOn) {
                try {
                    sock.close();
                } catch (Throwable ignored) {
                    d0.a_2.j(ignored);
                }
            }
        }
    }

    /**
     * Copies bytes in both directions. A daemon socks5-up thread runs RelayTask with preread,
     * client and remote, while this thread copies remote to client through a 16 KB buffer until
     * that stream ends or fails. Every exit then shuts down client output, waits up to 2 s for the
     * other thread and closes both sockets. An Error or other non-Exception Throwable is rethrown
     * after that cleanup.
     */
    public final void relay(Socket client, Socket remote, DataInputStream preread) {
        RelayTask up = new RelayTask(preread, client, remote, this);
        Thread upThread = new Thread(up, "socks5-up");
        upThread.setDaemon(true);
        upThread.start();
        try {
            InputStream remoteIn = remote.getInputStream();
            OutputStream clientOut = client.getOutputStream();
            ByteStreamsKt.copyTo(remoteIn, clientOut, 16384);
        } catch (Exception e) {
            try {
                // shutdownOutput sends FIN, so the client sees end of stream while the socket's
                // input side stays open for the other thread.
                client.shutdownOutput();
            } catch (Throwable ignored) {
                d0.a_2.j(ignored);
            }
            try {
                // The join is bounded at 2 s so a stalled socks5-up thread cannot hold this one
                // indefinitely.
                upThread.join(2000L);
            } catch (Throwable ignored) {
                d0.a_2.j(ignored);
            }
            try {
                remote.close();
            } catch (Throwable ignored) {
                d0.a_2.j(ignored);
            }
            try {
                client.close();
            } catch (Throwable ignored) {
                d0.a_2.j(ignored);
            }
            return;
        } catch (Throwable e) {
            try {
                client.shutdownOutput();
            } catch (Throwable ignored) {
                d0.a_2.j(ignored);
            }
            try {
                upThread.join(2000L);
            } catch (Throwable ignored) {
                d0.a_2.j(ignored);
            }
            try {
                remote.close();
            } catch (Throwable ignored) {
                d0.a_2.j(ignored);
            }
            try {
                client.close();
            } catch (Throwable ignored) {
                d0.a_2.j(ignored);
            }
            throw e;
        }
        try {
            client.shutdownOutput();
        } catch (Throwable ignored) {
            d0.a_2.j(ignored);
        }
        try {
            upThread.join(2000L);
        } catch (Throwable ignored) {
            d0.a_2.j(ignored);
        }
        try {
            remote.close();
        } catch (Throwable ignored) {
            d0.a_2.j(ignored);
        }
        try {
            client.close();
        } catch (Throwable ignored) {
            d0.a_2.j(ignored);
        }
    }

    /**
     * Finds or creates the UdpSession for one client-to-target flow within one association. A hit
     * refreshes lastActiveMillis. A miss first purges idle sessions, then evicts the least
     * recently active one when 256 remain, and finally builds a new session. When that yields
     * nothing it returns null, and the caller drops the datagram.
     */
    public final UdpSession getOrCreateSession(String host, int port, DatagramSocket listen, SocketAddress client) {
        Object result;
        String key = System.identityHashCode(listen) + "|" + client + "|" + host + ":" + port;
        UdpSession existing = (UdpSession) this.sessions.get(key);
        if (existing != null) {
            existing.lastActiveMillis = System.currentTimeMillis();
            return existing;
        }
        // IdleSessionFilter closes each session idle for over 90 s, and removeIf drops its entry.
        this.sessions.entrySet().removeIf(new FilterPredicate(3, new IdleSessionFilter(System.currentTimeMillis())));
        if (this.sessions.size() >= 256) {
            // Evict the least recently active session
            Set entries = this.sessions.entrySet();
            Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
            Map.Entry oldest = null;
            Iterator it = entries.iterator();
            if (!it.hasNext()) {
                oldest = null;
            } else {
                Object candidate = it.next();
                if (it.hasNext()) {
                    long oldestActive = ((UdpSession) ((Map.Entry) candidate).getValue()).lastActiveMillis;
                    do {
                        Object entry = it.next();
                        long active = ((UdpSession) ((Map.Entry) entry).getValue()).lastActiveMillis;
                        if (oldestActive > active) {
                            candidate = entry;
                            oldestActive = active;
                        }
                    } while (it.hasNext());
                }
                oldest = (Map.Entry) candidate;
            }
            if (oldest != null) {
                // remove returns null if another thread took the entry first, and then nothing is
                // closed.
                UdpSession evicted = (UdpSession) this.sessions.remove(oldest.getKey());
                if (evicted != null) {
                    evicted.close();
                }
            }
        }
        try {
            // The constructor resolves the host and connects its socket before the session is
            // usable.
            result = new UdpSession(host, port, listen, client, this.udpProtector);
        } catch (Throwable e) {
            result = d0.a_2.j(e);
        }
        UdpSession session = (UdpSession) (result instanceof s1.h_2 ? null : result);
        if (session == null) {
            return null;
        }
        // Only a fully constructed session is put in the map, so later lookups never see one that
        // failed to connect.
        this.sessions.put(key, session);
        return session;
    }

    public final void handleUdpAssociate(Socket client, OutputStream clientOut) {
        DatagramSocket relaySock;
        ConcurrentHashMap sessionMap = this.sessions;
        try {
            relaySock = new DatagramSocket();
            this.udpProtector.invoke(relaySock);
            // Timeout 0 makes receive block indefinitely, so the loop ends only through an
            // exception or a cleared running flag.
            relaySock.setSoTimeout(0);
            InetAddress loopback = InetAddress.getByName("127.0.0.1");
            writeReply(clientOut, 0, loopback, relaySock.getLocalPort());
            RelayTask watcher = new RelayTask(this, client, relaySock);
            Thread watchThread = new Thread(watcher, "socks5-udp-watch");
            watchThread.setDaemon(true);
            watchThread.start();
            // 65535 bytes holds any UDP datagram.
            byte[] buf = new byte[65535];
            while (this.running.get()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    relaySock.receive(packet);
                    SocketAddress sender = packet.getSocketAddress();
                    byte[] data = packet.getData();
                    Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                    // The datagram is copied out because buf is reused by the next receive.
                    byte[] datagram = ArraysKt.copyOfRange(data, packet.getOffset(), packet.getOffset() + packet.getLength());
                    UdpTarget target = parseUdpTarget(datagram);
                    // Malformed datagrams are skipped silently and the loop keeps going.
                    if (target == null) {
                        continue;
                    } else {
                        if (this.udpPacketCount.incrementAndGet() <= 3) {
                            Log.i("DnsVpn", "UDP " + target.host + ":" + target.port);
                        }
                        if (target.port == 53) {
                            try {
                                // Lookups run on the pool so a slow one does not hold up this
                                // receive loop; a rejected task drops the query.
                                this.dnsPool.execute(new DnsReplySender(this, target, relaySock, sender));
                            } catch (Throwable ignored) {
                                d0.a_2.j(ignored);
                            }
                        } else {
                            // The sender address identifies the client and is part of the session
                            // key.
                            UdpSession udpSession = getOrCreateSession(target.host, target.port, relaySock, sender);
                            if (udpSession != null) {
                                // A null session means the target could not be set up, so the
                                // payload is dropped.
                                udpSession.send(target.payload);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any receive or handling error ends the association, including the
                    // SocketException that a closed relaySock raises.
                    try {
                        relaySock.close();
                    } catch (Throwable ignored) {
                        d0.a_2.j(ignored);
                    }
                    try {
                        client.close();
                    } catch (Throwable ignored) {
                        d0.a_2.j(ignored);
                    }
                    sessionMap.entrySet().removeIf(new FilterPredicate(1, new ListenSocketMatcher(1, relaySock)));
                    return;
                } catch (Throwable e) {
                    try {
                        relaySock.close();
                    } catch (Throwable ignored) {
                        d0.a_2.j(ignored);
                    }
                    try {
                        client.close();
                    } catch (Throwable ignored) {
                        d0.a_2.j(ignored);
                    }
                    sessionMap.entrySet().removeIf(new FilterPredicate(2, new ListenSocketMatcher(1, relaySock)));
                    throw e;
                }
            }
            try {
                relaySock.close();
            } catch (Throwable ignored) {
                d0.a_2.j(ignored);
            }
            try {
                client.close();
            } catch (Throwable ignored) {
                d0.a_2.j(ignored);
            }
            sessionMap.entrySet().removeIf(new FilterPredicate(0, new ListenSocketMatcher(1, relaySock)));
        } catch (Throwable e) {
            // Setup errors, such as failing to open the relay socket or to write the reply, are
            // rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
