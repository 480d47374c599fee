package relay;

import app.dns.SocksServer;

import java.io.DataInputStream;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.net.Socket;

import kotlin.io.ByteStreamsKt;

/**
 * Kind 0 copies the client's stream to the remote (the up side of SocksServer.relay) and then
 * half-closes the remote, so that it sees the client's end of data. Kind 1 watches the TCP
 * control connection of a UDP association: when the client closes it, the relay socket is
 * closed, which ends the association's receive loop.
 */
public final class RelayTask implements Runnable {
    public final int kind;
    public final SocksServer server;
    public final Socket client;
    public final Socket remote;
    public final DataInputStream clientIn;
    public final DatagramSocket relaySocket;

    public RelayTask(DataInputStream clientIn, Socket client, Socket remote, SocksServer server) {
        this.kind = 0;
        this.clientIn = clientIn;
        this.client = client;
        this.remote = remote;
        this.server = server;
        this.relaySocket = null;
    }

    public RelayTask(SocksServer server, Socket client, DatagramSocket relaySocket) {
        this.kind = 1;
        this.server = server;
        this.client = client;
        this.relaySocket = relaySocket;
        this.clientIn = null;
        this.remote = null;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    ByteStreamsKt.copyTo(this.clientIn, this.remote.getOutputStream(), 16384);
                } catch (Throwable ignored) {
                    d0.a_2.j(ignored);
                }
                try {
                    this.remote.shutdownOutput();
                } catch (Throwable ignored) {
                    d0.a_2.j(ignored);
                }
                return;
            default:
                try {
                    InputStream in = this.client.getInputStream();
                    // The client sends nothing more on this connection; a read of -1 or an error
                    // means it is gone.
                    while (in.read() >= 0) {
                    }
                } catch (Throwable ignored) {
                    d0.a_2.j(ignored);
                }
                try {
                    this.relaySocket.close();
                } catch (Throwable ignored) {
                    d0.a_2.j(ignored);
                }
        }
    }
}
