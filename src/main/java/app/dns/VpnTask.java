/*
 * Runs background jobs for the DNS VPN service, chosen by mode: a self-test of the local SOCKS5
 * relay (0), three warm-up DNS resolutions (1), a timed TCP connect probe on a protected socket
 * (2), and an establish step that only one thread can run at a time (3). Any other mode checks
 * that the tunnel came up, starts modes 0, 2 and 1 as daemon threads, then loops logging
 * statistics. The loop stops the service with an error once the tunnel no longer reports running.
 */
package app.dns;

import android.os.SystemClock;
import android.util.Log;

import gr.peldero.drarivo.vpn.DnsVpnService;

import hev.htproxy.TProxyService;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;

import query.DnsQueries;

public final class VpnTask implements Runnable {
    public final int mode;
    public final DnsVpnService service;

    public VpnTask(DnsVpnService dnsVpnService, int mode) {
        this.mode = mode;
        this.service = dnsVpnService;
    }

    public final void run() {
        DnsVpnService dnsVpnService = this.service;
        switch (this.mode) {
            case 0: {
                // self-test of the local SOCKS5 relay with a UDP associate and one DNS query
                Socket socket;
                try {
                    // Port 1080 is used when no SOCKS server object exists; a failed connect logs
                    // and ends the test.
                    SocksServer socksServer = dnsVpnService.socksServer;
                    int port;
                    if (socksServer != null) {
                        port = socksServer.localPort;
                    } else {
                        port = 1080;
                    }
                    socket = new Socket("", port);
                } catch (Exception e) {
                    Log.w("", "selftest FAIL", e);
                    return;
                }
                try {
                    try {
                        // The 4-second read timeout keeps a silent relay from blocking readFully
                        // indefinitely; a timeout throws and is logged by the outer catch.
                        socket.setSoTimeout(4000);
                        OutputStream outputStream = socket.getOutputStream();
                        DataInputStream din = new DataInputStream(socket.getInputStream());
                        outputStream.write(new byte[]{});
                        outputStream.flush();
                        byte[] greeting = new byte[2];
                        // readFully either fills the array or throws EOFException, so a short
                        // reply also ends the test through the outer catch.
                        din.readFully(greeting);
                        // The first reply byte must be 5, the SOCKS version; anything else ends
                        // the test after a log line.
                        if (greeting[0] != 5) {
                            Log.w("", "");
                        } else {
                            outputStream.write(new byte[]{});
                            outputStream.flush();
                            // A UDP associate reply with an IPv4 bound address is 10 bytes:
                            // version, status, reserved, address type, four address bytes and two
                            // port bytes.
                            byte[] reply = new byte[10];
                            din.readFully(reply);
                            // Byte 1 is the status; any non-zero value means the relay refused the
                            // associate.
                            if (reply[1] != 0) {
                                Log.w("", "selftest: απόρριψη associate");
                            } else {
                                // the relay's UDP port is in the last two bytes of the reply
                                int relayPort = (reply[9] & 255) | ((reply[8] & 255) << 8);
                                DatagramSocket dgram = new DatagramSocket();
                                try {
                                    dgram.setSoTimeout(4000);
                                    byte[] query = DnsQueries.sampleQuery();
                                    byte[] targetHdr = new byte[]{};
                                    byte[] packet = ArraysKt.plus(targetHdr, query);
                                    InetAddress relayAddress = InetAddress.getByName("");
                                    dgram.send(new DatagramPacket(packet, packet.length, relayAddress, relayPort));
                                    byte[] buf = new byte[2048];
                                    DatagramPacket pkt = new DatagramPacket(buf, 2048);
                                    // receive waits at most the 4-second timeout; on success only
                                    // the reply length and relay port are logged, and the reply
                                    // content is not checked.
                                    dgram.receive(pkt);
                                    Log.i("", "selftest OK: απάντηση " + pkt.getLength() + "B από τον relay :" + relayPort);
                                } catch (Throwable thrown) {
                                    // closeFinally closes the socket and adds any close error to
                                    // the original throwable as suppressed before it is rethrown,
                                    // as try-with-resources would.
                                    CloseableKt.closeFinally(dgram, thrown);
                                    throw thrown;
                                }
                                CloseableKt.closeFinally(dgram, null);
                            }
                        }
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(socket, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(socket, null);
                } catch (Exception e) {
                    Log.w("", "selftest FAIL", e);
                }
                break;
            }
            case 1: {
                // Three resolutions of the same sample query, each failure swallowed and each
                // result discarded, so the ready log line appears even when all three fail.
                byte[] query = DnsQueries.sampleQuery();
                int attempt = 0;
                while (attempt < 3) {
                    try {
                        dnsVpnService.resolveQuery(query);
                    } catch (Throwable error) {
                        d0.a_2.j(error);
                    }
                    attempt++;
                }
                Log.i("", "warm-up DNS έτοιμο");
                break;
            }
            case 2: {
                Socket socket = new Socket();
                // The protect result is logged together with the outcome of the connect, whether
                // the connect succeeds or fails.
                boolean protectedOk = dnsVpnService.protectSocket(socket);
                long startedAt = SystemClock.elapsedRealtime();
                try {
                    // Port 443 with a 6-second connect timeout; the finally block closes the
                    // socket either way.
                    socket.connect(new InetSocketAddress(dnsVpnService.probeHost, 443), 6000);
                    Log.i("", "PROBE ok=" + protectedOk + " συνδέθηκε σε " + (SystemClock.elapsedRealtime() - startedAt) + "");
                } catch (Throwable error) {
                    Log.w("", "PROBE ok=" + protectedOk + " απέτυχε σε " + (SystemClock.elapsedRealtime() - startedAt) + "", error);
                } finally {
                    try {
                        socket.close();
                    } catch (Throwable closeError) {
                        d0.a_2.j(closeError);
                    }
                }
                break;
            }
            case 3: {
                AtomicBoolean establishing = dnsVpnService.establishing;
                // compareAndSet lets only one thread run establish at a time; a concurrent call
                // logs and returns at once rather than waiting.
                if (establishing.compareAndSet(false, true)) {
                    try {
                        Object result;
                        try {
                            dnsVpnService.establish();
                            result = Unit.INSTANCE;
                        } catch (Throwable error) {
                            result = d0.a_2.j(error);
                        }
                        Throwable failure = s1.i_2.a(result);
                        if (failure != null) {
                            // The failure is logged, and the service stops with a message naming
                            // the exception's simple class.
                            Log.e("", "establish απέτυχε", failure);
                            dnsVpnService.stopWithError("Σφάλμα εκκίνησης: " + failure.getClass().getSimpleName());
                        }
                    } finally {
                        // Cleared in finally, so a failed attempt still allows the next establish.
                        establishing.set(false);
                    }
                } else {
                    Log.i("", "establish: ήδη σε εξέλιξη");
                }
                break;
            }
            default: {
                try {
                    // Waits 1.5 s, then checks the tunnel status once; if it does not report
                    // running, the service stops with an error and no helper threads or loop
                    // start.
                    Thread.sleep(1500);
                    Object tunnelRunning;
                    try {
                        tunnelRunning = TProxyService.TProxyIsRunning();
                    } catch (Throwable error) {
                        tunnelRunning = d0.a_2.j(error);
                    }
                    if (!((Boolean) (tunnelRunning instanceof s1.h_2 ? Boolean.FALSE : tunnelRunning)).booleanValue()) {
                        dnsVpnService.stopWithError("Το tunnel τερματίστηκε αμέσως");
                        break;
                    } else {
                        // The running flag is set and the error cleared before the loop below, so
                        // the loop enters with the flag true.
                        DnsVpnService.setRunning(true);
                        DnsVpnService.setError(null);
                        Log.i("", "VPN ενεργό (full tunnel + SOCKS5 + DNS filter)");
                        Thread selfTest = new Thread(new VpnTask(dnsVpnService, 0), "vpn-selftest");
                        // Daemon threads do not keep the process alive; the three helpers run
                        // concurrently, and the order they finish in is not fixed.
                        selfTest.setDaemon(true);
                        selfTest.start();
                        Thread probe = new Thread(new VpnTask(dnsVpnService, 2), "vpn-probe");
                        probe.setDaemon(true);
                        probe.start();
                        Thread warmUp = new Thread(new VpnTask(dnsVpnService, 1), "vpn-warmup");
                        warmUp.setDaemon(true);
                        warmUp.start();
                        // periodic stats and watchdog on the tunnel
                        while (DnsVpnService.isRunning) {
                            // Each cycle sleeps 2 minutes, then rechecks the flag before logging
                            // and again before the tunnel check, so a stop during the sleep ends
                            // the loop without reporting an error.
                            Thread.sleep(120000);
                            if (DnsVpnService.isRunning) {
                                Log.i("", "ΣΤΑΤΙΣΤΙΚΑ cache=" + DnsVpnService.cacheHits.get() + " upstream=" + DnsVpnService.upstreamQueries.get() + " blocked=" + DnsVpnService.blockedQueries.get());
                            }
                            if (DnsVpnService.isRunning) {
                                Object stillRunning;
                                try {
                                    stillRunning = TProxyService.TProxyIsRunning();
                                } catch (Throwable error) {
                                    stillRunning = d0.a_2.j(error);
                                }
                                if (stillRunning instanceof s1.h_2) {
                                    stillRunning = Boolean.FALSE;
                                }
                                if (!((Boolean) stillRunning).booleanValue()) {
                                    dnsVpnService.stopWithError("Το tunnel τερματίστηκε — απενεργοποίηση για ασφάλεια");
                                    break;
                                }
                            }
                        }
                        break;
                    }
                } catch (InterruptedException interrupted) {
                    break;
                }
            }
        }
    }
}
