/*
 * Answers one DNS query that arrived through the SOCKS relay. It asks the owner's resolver for an
 * answer and, when none comes back, builds a failure reply from the query itself. It then puts a
 * SOCKS5 UDP header naming the request's host and port in front and sends the datagram to the
 * target address over the given socket. Failures in resolving, in the address lookup and in
 * sending are caught, so run does not throw from those steps.
 */
package app.dns;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class DnsReplySender implements Runnable {
    public final SocksServer owner;
    public final UdpTarget request;
    public final DatagramSocket socket;
    public final SocketAddress target;

    public DnsReplySender(SocksServer owner, UdpTarget request, DatagramSocket socket, SocketAddress target) {
        this.owner = owner;
        this.request = request;
        this.socket = socket;
        this.target = target;
    }

    public final void run() {
        UdpTarget request = this.request;
        byte[] query = request.payload;
        Object resultOrError;
        try {
            resultOrError = (byte[]) this.owner.dnsResolver.invoke(query);
        } catch (Throwable e) {
            resultOrError = d0.a_2.j(e);
        }
        byte[] answer = (byte[]) (resultOrError instanceof s1.h_2 ? null : resultOrError);
        if (answer == null) {
            // no answer: reply with the header and question only, flagged as a failed response
            int pos = 12;
            Integer questionEnd;
            while (true) {
                if (pos < query.length) {
                    int labelLength = query[pos] & 255;
                    if (labelLength == 0) {
                        // end of name plus QTYPE and QCLASS
                        pos += 5;
                        if (pos <= query.length) {
                            questionEnd = pos;
                            break;
                        }
                    } else if (labelLength <= 63 && pos + 1 + labelLength <= query.length) {
                        pos += labelLength + 1;
                        continue;
                    }
                }
                // A label longer than 63, a name running past the end, or too few bytes for QTYPE
                // and QCLASS all end the scan with no question end.
                questionEnd = null;
                break;
            }
            // Example: a single label "a" has length byte 1 at offset 12 and a zero at 14, so the
            // question ends at 14+5 = 19 and 19 bytes are kept; with no valid question end, the
            // whole query is copied, and a query shorter than 12 bytes is zero-padded to 12.
            byte[] failure = Arrays.copyOf(query, questionEnd != null ? questionEnd.intValue() : Math.max(query.length, 12));
            // OR-ing in 0x80 sets the QR bit that marks a response; 130 (0x82) in byte 3 sets RA
            // with RCODE 2, server failure, in the DNS header layout.
            failure[2] = (byte) (failure[2] | Byte.MIN_VALUE);
            failure[3] = (byte) 130;
            // Zeroing the answer, authority and additional counts and setting QDCOUNT to 1 keeps
            // the header consistent with the single question kept.
            for (int i = 6; i < 12; i++) {
                failure[i] = 0;
            }
            failure[4] = 0;
            failure[5] = 1;
            answer = failure;
        }
        Object resolved;
        try {
            resolved = InetAddress.getByName(request.host);
        } catch (Throwable e) {
            resolved = d0.a_2.j(e);
        }
        InetAddress inetAddress = (InetAddress) (resolved instanceof s1.h_2 ? null : resolved);
        int port = request.port;
        // SOCKS5 UDP header: reserved, fragment, address type, address, port
        byte[] header;
        // IPv4 uses address type 1 with 4 address bytes; the port goes high byte first, so port 53
        // gives bytes 0 and 53.
        if (inetAddress != null && inetAddress.getAddress().length == 4) {
            byte[] prefix = {0, 0, 0, 1};
            byte[] address = inetAddress.getAddress();
            header = ArraysKt.plus(ArraysKt.plus(prefix, address), new byte[]{(byte) ((port >> 8) & 255), (byte) (port & 255)});
        } else {
            // When the lookup gave no address, the header carries four zero bytes with type 1; a
            // 16-byte IPv6 address gets type 4.
            byte[] address = (inetAddress == null || inetAddress.getAddress() == null) ? new byte[4] : inetAddress.getAddress();
            header = ArraysKt.plus(ArraysKt.plus(new byte[]{0, 0, 0, address.length == 16 ? (byte) 4 : (byte) 1}, address), new byte[]{(byte) ((port >> 8) & 255), (byte) (port & 255)});
        }
        byte[] packet = ArraysKt.plus(header, answer);
        try {
            this.socket.send(new DatagramPacket(packet, packet.length, this.target));
        } catch (Throwable ignored) {
            d0.a_2.j(ignored);
        }
    }
}
