package sockets;

/**
 * Owner of the per-thread DNS sockets (DatagramSocketLocal). socketProtector, when set, is given
 * each new DatagramSocket so that its traffic bypasses the VPN.
 */
public final class ProtectedSocketOwner {
    public volatile E1.c_2 socketProtector;

    public ProtectedSocketOwner(E1.c_2 socketProtector) {
        this.socketProtector = socketProtector;
    }
}
