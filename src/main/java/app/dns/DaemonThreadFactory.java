/*
 * Creates named daemon threads for the proxy's executors, choosing the name from kind: 0 gives
 * socks5-tcp, 1 gives socks5-udp, and any other value gives socks5-dns.
 */
package app.dns;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final int kind;

    public DaemonThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t;
        // Every branch marks the thread as daemon, so pooled threads alone do not keep the JVM
        // running.
        switch (kind) {
            case 0:
                t = new Thread(r, "socks5-tcp");
                t.setDaemon(true);
                return t;
            case 1:
                t = new Thread(r, "socks5-udp");
                t.setDaemon(true);
                return t;
            default:
                t = new Thread(r, "socks5-dns");
                t.setDaemon(true);
                return t;
        }
    }
}
