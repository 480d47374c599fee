package app.settings;

import app.dns.UdpSession;

import java.net.DatagramSocket;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 1: true for a sessions-map entry whose UdpSession answers through the given listen socket,
 * so that the entries of one UDP association can be removed together when it ends.
 */
public final class ListenSocketMatcher implements Function1 {
    public final int kind;
    public final DatagramSocket listenSocket;

    public ListenSocketMatcher(int kind, DatagramSocket listenSocket) {
        this.kind = kind;
        this.listenSocket = listenSocket;
    }

    @Override
    public final Object invoke(Object arg) {
        Map.Entry entry = (Map.Entry) arg;
        Intrinsics.checkNotNullParameter(entry, "entry");
        UdpSession session = (UdpSession) entry.getValue();
        boolean matches = session.listenSocket == this.listenSocket;
        if (matches) {
            session.close();
        }
        return Boolean.valueOf(matches);
    }
}
