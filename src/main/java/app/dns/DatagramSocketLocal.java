/*
 * Gives each thread its own UDP socket, created on that thread's first get(). The socket is passed
 * to the owner's socketProtector when one is set, and it gets a 1200 ms receive timeout.
 */
package app.dns;

import java.net.DatagramSocket;

import kotlin.jvm.functions.Function1;

import sockets.ProtectedSocketOwner;

public final class DatagramSocketLocal extends ThreadLocal {
    public final ProtectedSocketOwner owner;

    public DatagramSocketLocal(ProtectedSocketOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object initialValue() {
        try {
            DatagramSocket sock = new DatagramSocket();
            Function1 protector = this.owner.socketProtector;
            if (protector != null) {
                protector.invoke(sock);
            }
            // A receive on this socket throws SocketTimeoutException after 1.2 s instead of
            // blocking the thread forever.
            sock.setSoTimeout(1200);
            return sock;
        } catch (Throwable thrown) {
            // Errors from creating the socket reach the caller of get() unchecked, since
            // initialValue cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
