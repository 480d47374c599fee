/*
 * Stand-in of the native tun2socks tunnel (a JNI library that can't be had here). It moves no
 * packets: it only keeps the running state that the VPN service and its watchdog read.
 */
package hev.htproxy;

public final class TProxyService {
    private static volatile boolean running;

    private TProxyService() {
    }

    /** Starts the tunnel with its YAML config file and the VPN interface's file descriptor. */
    public static void TProxyStartService(String configPath, int fd) {
        running = true;
    }

    public static void TProxyStopService() {
        running = false;
    }

    public static boolean TProxyIsRunning() {
        return running;
    }
}
