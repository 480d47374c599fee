package sockets;

import kotlin.jvm.functions.Function1;

/**
 * Owner of the per-thread DNS sockets (DatagramSocketLocal). socketProtector, when set, is given
 * each new DatagramSocket so that its traffic bypasses the VPN.
 */
public final class ProtectedSocketOwner {
    public volatile Function1 socketProtector;

    public ProtectedSocketOwner(Function1 socketProtector) {
        this.socketProtector = socketProtector;
    }
}
