package handlers;

import app.dns.SocksServer;

import java.io.OutputStream;
import java.net.Socket;

/**
 * Runs one SOCKS5 client socket on a pool thread. Kind 0 is a newly accepted client
 * (handleClient); kind 1 is a UDP ASSOCIATE, whose permit is given back when the association ends;
 * kind 2 is the server's accept loop.
 */
public final class SocketHandlerTask implements Runnable {
    public final SocksServer server;
    public final Socket socket;
    public final OutputStream out;
    public final int kind;

    public SocketHandlerTask(SocksServer server, Socket socket, OutputStream out, int kind) {
        this.server = server;
        this.socket = socket;
        this.out = out;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.server.handleClient(this.socket);
                return;
            case 2:
                this.server.acceptLoop();
                return;
            default:
                try {
                    this.server.handleUdpAssociate(this.socket, this.out);
                } finally {
                    this.server.udpAssociatePermits.release();
                }
        }
    }
}
