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

    public DnsReplySender(SocksServer socksServer, UdpTarget udpTarget, DatagramSocket datagramSocket, SocketAddress socketAddress) {
        this.owner = socksServer;
        this.request = udpTarget;
        this.socket = datagramSocket;
        this.target = socketAddress;
    }

    public final void run() {
        SocksServer owner = this.owner;
        UdpTarget request = this.request;
        byte[] query = request.payload;
        DatagramSocket socket = this.socket;
        SocketAddress socketAddress = this.target;
        Object resultOrError;
        try {
            resultOrError = (byte[]) owner.dnsResolver.invoke(query);
        } catch (Throwable th) {
            resultOrError = d0.a_2.j(th);
        }
        byte[] answer = (byte[]) (resultOrError instanceof s1.h_2 ? null : resultOrError);
        if (answer == null) {
            // no answer: reply with the header and question only, flagged as a failed response
            int i5 = 12;
            Integer questionEnd;
            while (true) {
                if (i5 < query.length) {
                    int labelLength = query[i5] & 255;
                    if (labelLength == 0) {
                        // end of name plus QTYPE and QCLASS
                        i5 += 5;
                        if (i5 <= query.length) {
                            questionEnd = i5;
                            break;
                        }
                    } else if (labelLength <= 63 && i5 + 1 + labelLength <= query.length) {
                        i5 += labelLength + 1;
                        continue;
                    }
                }
                questionEnd = null;
                break;
            }
            byte[] bArrCopyOf = Arrays.copyOf(query, questionEnd != null ? questionEnd.intValue() : Math.max(query.length, 12));
            bArrCopyOf[2] = (byte) (bArrCopyOf[2] | Byte.MIN_VALUE);
            byte b = bArrCopyOf[3];
            bArrCopyOf[3] = (byte) 130;
            for (int i6 = 6; i6 < 12; i6++) {
                bArrCopyOf[i6] = 0;
            }
            bArrCopyOf[4] = 0;
            bArrCopyOf[5] = 1;
            answer = bArrCopyOf;
        }
        String str = request.host;
        Object resolved;
        try {
            resolved = InetAddress.getByName(str);
        } catch (Throwable th) {
            resolved = d0.a_2.j(th);
        }
        InetAddress inetAddress = (InetAddress) (resolved instanceof s1.h_2 ? null : resolved);
        int port = request.port;
        // SOCKS5 UDP header: reserved, fragment, address type, address, port
        byte[] header;
        if (inetAddress != null && inetAddress.getAddress().length == 4) {
            byte[] bArr2 = {0, 0, 0, 1};
            byte[] address = inetAddress.getAddress();
            header = ArraysKt.plus(ArraysKt.plus(bArr2, address), new byte[]{(byte) ((port >> 8) & 255), (byte) (port & 255)});
        } else {
            byte[] address = (inetAddress == null || inetAddress.getAddress() == null) ? new byte[4] : inetAddress.getAddress();
            header = ArraysKt.plus(ArraysKt.plus(new byte[]{0, 0, 0, address.length == 16 ? (byte) 4 : (byte) 1}, address), new byte[]{(byte) ((port >> 8) & 255), (byte) (port & 255)});
        }
        byte[] bArrConcat2 = ArraysKt.plus(header, answer);
        try {
            socket.send(new DatagramPacket(bArrConcat2, bArrConcat2.length, socketAddress));
        } catch (Throwable th) {
            d0.a_2.j(th);
        }
    }
}
