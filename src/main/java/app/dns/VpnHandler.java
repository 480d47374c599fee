/*
 * Serves as one Kotlin function type for several service operations, chosen by the mode fixed at
 * construction. Modes 0 and 5 protect a TCP socket, modes 1, 2 and any other value protect a
 * datagram socket, mode 3 resolves a raw DNS query, and mode 4 decides whether a domain is
 * blocked. The argument is cast according to the mode, so callers must pass the matching type.
 */
package app.dns;

import gr.peldero.drarivo.core.Blocklist;
import gr.peldero.drarivo.vpn.DnsVpnService;

import java.net.DatagramSocket;
import java.net.Socket;

import kotlin.jvm.functions.Function1;

public final class VpnHandler implements Function1 {
    public final int mode;
    public final DnsVpnService service;

    public VpnHandler(DnsVpnService dnsVpnService, int mode) {
        this.mode = mode;
        this.service = dnsVpnService;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                Socket socket = (Socket) value;
                return this.service.protectSocket(socket);
            }
            case 1: {
                DatagramSocket socket = (DatagramSocket) value;
                return this.service.protectDatagram(socket);
            }
            case 2: {
                DatagramSocket socket = (DatagramSocket) value;
                return this.service.protectDatagram(socket);
            }
            case 3: {
                byte[] query = (byte[]) value;
                return this.service.resolveQuery(query);
            }
            case 4: {
                String domain = (String) value;
                // A domain counts as blocked only while the service's filter flag is on; when it
                // is off, every domain passes without a blocklist lookup.
                return this.service.filterEnabled && Blocklist.INSTANCE.isBlocked(domain);
            }
            case 5: {
                Socket socket = (Socket) value;
                return this.service.protectSocket(socket);
            }
            default: {
                DatagramSocket socket = (DatagramSocket) value;
                return this.service.protectDatagram(socket);
            }
        }
    }
}
