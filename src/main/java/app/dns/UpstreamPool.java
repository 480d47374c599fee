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

    public UpstreamPool(String host, String address, int port, VpnHandler connector) {
        this.host = host;
        this.address = address;
        this.port = port;
        this.connector = connector;
        ArrayList arrayList = new ArrayList(4);
        for (int i2 = 0; i2 < 4; i2++) {
            arrayList.add(new UpstreamConnection(this.host, this.address, this.port, this.connector));
        }
        this.connections = arrayList;
        this.nextIndex = new AtomicInteger(0);
    }

    // sends a length-prefixed DNS message, trying each pooled connection in turn, two attempts each
    public final byte[] resolve(byte[] message) {
        int andIncrement = this.nextIndex.getAndIncrement();
        for (int i = 0; i < 4; i++) {
            int floorMod = Math.floorMod(andIncrement + i, 4);
            UpstreamConnection connection = (UpstreamConnection) this.connections.get(floorMod);
            synchronized (connection.lock) {
                for (int i2 = 0; i2 < 2; i2++) {
                    try {
                        Socket socket = connection.connect();
                        OutputStream outputStream = socket.getOutputStream();
                        InputStream inputStream = socket.getInputStream();
                        outputStream.write(new byte[]{(byte) ((message.length >> 8) & 255), (byte) (message.length & 255)});
                        outputStream.write(message);
                        outputStream.flush();
                        byte[] bArr = new byte[2];
                        int i3 = 0;
                        while (true) {
                            if (i3 >= 2) {
                                break;
                            }
                            int read = inputStream.read(bArr, i3, 2 - i3);
                            if (read <= 0) {
                                bArr = null;
                                break;
                            }
                            i3 += read;
                        }
                        if (bArr != null) {
                            int i4 = ((bArr[0] & 255) << 8) | (bArr[1] & 255);
                            if (i4 > 0 && i4 <= 65535) {
                                byte[] bArr2 = new byte[i4];
                                int i5 = 0;
                                while (true) {
                                    if (i5 >= i4) {
                                        break;
                                    }
                                    int read2 = inputStream.read(bArr2, i5, i4 - i5);
                                    if (read2 <= 0) {
                                        bArr2 = null;
                                        break;
                                    }
                                    i5 += read2;
                                }
                                if (bArr2 != null) {
                                    return bArr2;
                                }
                                throw new IllegalStateException("κομμένη απάντηση");
                            }
                            throw new IllegalStateException("άκυρο μήκος");
                        }
                        throw new IllegalStateException("κλειστή σύνδεση");
                    } catch (Exception e) {
                        try {
                            Socket socket2 = connection.socket;
                            if (socket2 != null) {
                                socket2.close();
                            }
                        } catch (Throwable th) {
                            d0.a_2.j(th);
                        }
                        connection.socket = null;
                    }
                }
            }
        }
        return null;
    }
}
