/*
 * Keeps four connections to one upstream DNS server and exchanges DNS messages over them, each
 * framed by a two-byte length. Each resolve call starts at the next connection in round-robin
 * order and holds that connection's lock while using it. On any failure it closes and clears that
 * connection's socket before the next attempt. A null return means all four connections failed
 * both of their attempts.
 */
package app.dns;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class UpstreamPool {
    public final String address;
    public final VpnHandler connector;
    public final ArrayList connections;
    public final String host;
    public final AtomicInteger nextIndex;
    public final int port;

    /**
     * The pool size of 4 is fixed both here and in the modulus in resolve, so the two must change
     * together.
     */
    public UpstreamPool(String host, String address, int port, VpnHandler connector) {
        this.host = host;
        this.address = address;
        this.port = port;
        this.connector = connector;
        ArrayList list = new ArrayList(4);
        for (int i = 0; i < 4; i++) {
            list.add(new UpstreamConnection(this.host, this.address, this.port, this.connector));
        }
        this.connections = list;
        this.nextIndex = new AtomicInteger(0);
    }

    // sends a length-prefixed DNS message, trying each pooled connection in turn, two attempts each
    public final byte[] resolve(byte[] message) {
        // getAndIncrement spreads concurrent calls across connections; floorMod keeps the index in
        // 0..3 even after the counter wraps negative, e.g. start -1 with i 0 gives 3.
        int start = this.nextIndex.getAndIncrement();
        for (int i = 0; i < 4; i++) {
            int index = Math.floorMod(start + i, 4);
            UpstreamConnection connection = (UpstreamConnection) this.connections.get(index);
            // Holding the connection's lock for the whole exchange keeps two threads from
            // interleaving writes or reading each other's replies on one socket.
            synchronized (connection.lock) {
                for (int attempt = 0; attempt < 2; attempt++) {
                    try {
                        Socket socket = connection.connect();
                        OutputStream outputStream = socket.getOutputStream();
                        InputStream inputStream = socket.getInputStream();
                        // The length prefix goes high byte first, so a 300-byte message is
                        // preceded by 0x01 0x2C.
                        outputStream.write(new byte[]{(byte) ((message.length >> 8) & 255), (byte) (message.length & 255)});
                        outputStream.write(message);
                        outputStream.flush();
                        byte[] lengthBytes = new byte[2];
                        int lengthRead = 0;
                        while (true) {
                            if (lengthRead >= 2) {
                                break;
                            }
                            // read may return fewer bytes than asked, so the loop continues until
                            // both bytes arrive; a return of -1 or 0 is treated as a closed
                            // connection.
                            int read = inputStream.read(lengthBytes, lengthRead, 2 - lengthRead);
                            if (read <= 0) {
                                lengthBytes = null;
                                break;
                            }
                            lengthRead += read;
                        }
                        if (lengthBytes != null) {
                            int length = ((lengthBytes[0] & 255) << 8) | (lengthBytes[1] & 255);
                            // A declared length of 0 is rejected as invalid.
                            if (length > 0 && length <= 65535) {
                                byte[] response = new byte[length];
                                int responseRead = 0;
                                while (true) {
                                    if (responseRead >= length) {
                                        break;
                                    }
                                    int read = inputStream.read(response, responseRead, length - responseRead);
                                    if (read <= 0) {
                                        response = null;
                                        break;
                                    }
                                    responseRead += read;
                                }
                                if (response != null) {
                                    return response;
                                }
                                throw new IllegalStateException("κομμένη απάντηση");
                            }
                            throw new IllegalStateException("άκυρο μήκος");
                        }
                        throw new IllegalStateException("κλειστή σύνδεση");
                    } catch (Exception e) {
                        try {
                            Socket socket = connection.socket;
                            if (socket != null) {
                                socket.close();
                            }
                        } catch (Throwable ignored) {
                            d0.a_2.j(ignored);
                        }
                        connection.socket = null;
                    }
                }
            }
        }
        return null;
    }
}
