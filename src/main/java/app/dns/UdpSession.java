/*
 * Holds one UDP flow from a SOCKS client to one remote host and port. The constructor opens and
 * protects a socket, resolves the host, connects, then starts a daemon udp-session thread running
 * a BlocklistRefreshTask for this session. send stamps lastActiveMillis, which SocksServer reads
 * to expire and evict sessions. close closes only the remote socket, since handleUdpAssociate
 * closes the listen socket.
 */
package app.dns;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

import kotlin.jvm.functions.Function1;

import tasks.BlocklistRefreshTask;

public final class UdpSession {
    public final DatagramSocket listenSocket;
    public volatile SocketAddress clientAddress;
    public final DatagramSocket remoteSocket;
    public final InetAddress remoteAddress;
    public final int remotePort;
    public volatile long lastActiveMillis = System.currentTimeMillis();

    public UdpSession(String host, int port, DatagramSocket listenSocket, SocketAddress clientAddress, Function1 protector) throws SocketException, UnknownHostException {
        this.listenSocket = listenSocket;
        this.clientAddress = clientAddress;
        DatagramSocket socket = new DatagramSocket();
        protector.invoke(socket);
        this.remoteSocket = socket;
        this.remotePort = port;
        try {
            this.remoteAddress = InetAddress.getByName(host);
            // Connecting fixes the destination, so send needs no address in its packets and the
            // socket receives only from that peer.
            this.remoteSocket.connect(this.remoteAddress, port);
        } catch (UnknownHostException | RuntimeException e) {
            // Closing here keeps a failed resolve or connect from leaving an open socket; the
            // exception then propagates to the caller.
            socket.close();
            throw e;
        }
        Thread thread = new Thread(new BlocklistRefreshTask(11, this), "udp-session");
        thread.setDaemon(true);
        thread.start();
    }

    public final void close() {
        try {
            this.remoteSocket.close();
        } catch (Throwable ignored) {
            d0.a_2.j(ignored);
        }
    }

    public final void send(byte[] data) {
        this.lastActiveMillis = System.currentTimeMillis();
        try {
            this.remoteSocket.send(new DatagramPacket(data, data.length));
        } catch (Throwable ignored) {
            d0.a_2.j(ignored);
        }
    }
}
