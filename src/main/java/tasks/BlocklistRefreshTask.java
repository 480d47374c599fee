package tasks;

import app.dns.UdpSession;

import java.net.DatagramPacket;
import java.net.InetAddress;

import kotlin.collections.ArraysKt;

/**
 * Background work of the DNS filter, by kind. Kind 11 is a UDP session's reply pump: each
 * datagram from the remote goes back to the client through the association's listen socket,
 * behind a SOCKS5 UDP header naming the remote. It ends when the session's socket is closed.
 */
public final class BlocklistRefreshTask implements Runnable {
    public final int kind;
    public final Object target;

    public BlocklistRefreshTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 11: {
                UdpSession session = (UdpSession) this.target;
                InetAddress remote = session.remoteAddress;
                int port = session.remotePort;
                byte[] address = remote.getAddress();
                // RSV(2) FRAG(1) ATYP(1): ATYP 4 for a 16-byte address, 1 for IPv4.
                byte[] header = ArraysKt.plus(ArraysKt.plus(new byte[]{0, 0, 0, address.length == 16 ? (byte) 4 : (byte) 1}, address),
                        new byte[]{(byte) ((port >> 8) & 255), (byte) (port & 255)});
                byte[] buf = new byte[65535];
                while (true) {
                    try {
                        DatagramPacket packet = new DatagramPacket(buf, buf.length);
                        session.remoteSocket.receive(packet);
                        session.lastActiveMillis = System.currentTimeMillis();
                        byte[] reply = ArraysKt.plus(header, ArraysKt.copyOfRange(buf, packet.getOffset(), packet.getOffset() + packet.getLength()));
                        session.listenSocket.send(new DatagramPacket(reply, reply.length, session.clientAddress));
                    } catch (Exception e) {
                        // Closing the session's socket (eviction, idle sweep, end of the
                        // association) ends the pump.
                        if (session.remoteSocket.isClosed() || session.listenSocket.isClosed()) {
                            return;
                        }
                    }
                }
            }
        }
    }
}
