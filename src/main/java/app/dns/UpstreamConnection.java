package app.dns;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * One pooled DNS over TLS connection of UpstreamPool. The TLS socket is opened on first use and
 * kept open between queries; UpstreamPool closes it and sets socket to null after a failure, so
 * the next connect() opens a new one. Callers hold lock while they use it.
 */
public final class UpstreamConnection {
    public final String host;
    public final String address;
    public final int port;
    public final VpnHandler connector;
    public final Object lock = new Object();
    public Socket socket;

    public UpstreamConnection(String host, String address, int port, VpnHandler connector) {
        this.host = host;
        this.address = address;
        this.port = port;
        this.connector = connector;
    }

    public final Socket connect() throws IOException {
        Socket current = this.socket;
        if (current != null && !current.isClosed()) {
            return current;
        }
        Socket raw = new Socket();
        // Protected before it connects, so that the connection bypasses the VPN.
        this.connector.invoke(raw);
        raw.setTcpNoDelay(true);
        raw.connect(new InetSocketAddress(this.address, this.port), 5000);
        // TLS on the connected socket: the server is reached at address and must prove host.
        SSLSocket tls = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(raw, this.host, this.port, true);
        SSLParameters params = tls.getSSLParameters();
        params.setEndpointIdentificationAlgorithm("HTTPS");
        tls.setSSLParameters(params);
        tls.setSoTimeout(5000);
        tls.startHandshake();
        this.socket = tls;
        return tls;
    }
}
