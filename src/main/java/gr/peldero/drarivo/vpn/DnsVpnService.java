package gr.peldero.drarivo.vpn;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.dns.CrashHandler;
import app.dns.DatagramSocketLocal;
import app.dns.DnsCache;
import app.dns.DnsCacheEntry;
import app.dns.SocksServer;
import app.dns.UpstreamConnection;
import app.dns.UpstreamPool;
import app.dns.VpnHandler;
import app.dns.VpnTask;

import cache.DisplayListCache;

import gr.peldero.drarivo.core.Blocklist;
import gr.peldero.drarivo.core.SinkPrefs;

import hev.htproxy.TProxyService;

import java.io.File;
import java.io.FileWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import sockets.ProtectedSocketOwner;

/**
 * The on-device DNS filter: a full-tunnel VPN whose packets the tunnel hands to a local SOCKS5
 * relay (SocksServer); DNS is answered here, from the blocklist, the cache or the upstream (DNS
 * over TLS or plain DNS, as SinkPrefs.vpnUpstream says).
 */
public final class DnsVpnService extends VpnService {
    static final String ACTION_STOP = "gr.peldero.drarivo.vpn.STOP";
    private static final String TAG = "DnsVpn";
    // the interface's own address and the DNS server it announces, inside the tunnel
    private static final byte[] TUN_ADDRESS = {10, 111, (byte) 222, 1};
    private static final byte[] TUN_DNS = {10, 111, (byte) 222, 2};
    private static final int MTU = 1500;
    private static final int BLOCKED_TTL = 60;

    // Written only through setRunning and setError.
    public static volatile boolean isRunning = false;
    public static volatile String serviceError = null;
    public static final AtomicLong cacheHits = new AtomicLong();
    public static final AtomicLong upstreamQueries = new AtomicLong();
    public static final AtomicLong blockedQueries = new AtomicLong();
    /** DNS bytes asked of the filter and answered by it. */
    public static final AtomicLong bytesReceived = new AtomicLong();
    public static final AtomicLong bytesSent = new AtomicLong();
    /** DNS bytes sent on to the plain upstream over UDP. */
    public static final AtomicLong udpForwardBytesSent = new AtomicLong();
    public static final MutableStateFlow<VpnStats> stats = StateFlowKt.MutableStateFlow(new VpnStats(false, null, 0L, 0L));
    private static volatile String lastDomain = null;

    public final AtomicBoolean establishing = new AtomicBoolean(false);
    public volatile SocksServer socksServer;
    public volatile boolean filterEnabled;
    /** Where the probe connects (port 443) once the VPN is up. */
    public volatile String probeHost;
    private ParcelFileDescriptor tun;
    private Thread watchdog;
    private ScheduledExecutorService refresher;
    private Thread.UncaughtExceptionHandler previousHandler;
    private volatile DnsCache cache;
    private volatile UpstreamPool dotPool;
    private volatile DatagramSocketLocal plainSockets;
    private volatile InetAddress plainDns;
    private volatile String upstreamMode = "AUTO";
    private volatile boolean blockWithZero;

    /** Starts (or restarts) the VPN; it counts as left enabled until the user turns it off. */
    public static void start(Context context) {
        context.getSharedPreferences("vpn", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).apply();
        context.startService(new Intent(context, DnsVpnService.class));
    }

    public static void stop(Context context) {
        context.startService(new Intent(context, DnsVpnService.class).setAction(ACTION_STOP));
    }

    public static void setRunning(boolean value) {
        isRunning = value;
        publishStats();
    }

    public static void setError(String message) {
        serviceError = message;
    }

    private static void publishStats() {
        long blocked = blockedQueries.get();
        stats.setValue(new VpnStats(isRunning, lastDomain, cacheHits.get() + upstreamQueries.get() + blocked, blocked));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            shutdown();
            stopSelf();
            return START_NOT_STICKY;
        }
        // establish (and a restart with new settings) runs off the main thread
        Thread thread = new Thread(new VpnTask(this, 3), "vpn-establish");
        thread.setDaemon(true);
        thread.start();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        shutdown();
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        super.onDestroy();
    }

    /**
     * Brings up (or brings up again) the VPN interface with its DNS server, the SOCKS5 relay and
     * the tunnel between them, then the watchdog that turns the service running.
     */
    public synchronized void establish() throws Exception {
        stopWorkers();
        SinkPrefs prefs = new SinkPrefs(this);
        filterEnabled = prefs.getLocalBlocklist();
        if (filterEnabled) {
            Blocklist.INSTANCE.load(this);
        }
        blockWithZero = "ZERO".equals(prefs.getBlockedResponse());
        upstreamMode = prefs.getVpnUpstream();
        probeHost = prefs.getProbeHost();
        cache = new DnsCache(new DisplayListCache(prefs.getDnsCacheSize()), 64);
        plainDns = InetAddress.getByName(prefs.getPlainDns());
        plainSockets = new DatagramSocketLocal(new ProtectedSocketOwner(new VpnHandler(this, 2)));
        if (!"PLAIN".equals(upstreamMode)) {
            // the DoT server's address is looked up now, before DNS goes through the tunnel
            String host = prefs.getDotHost();
            String address;
            try {
                address = InetAddress.getByName(host).getHostAddress();
            } catch (Exception e) {
                address = host;
            }
            dotPool = new UpstreamPool(host, address, prefs.getDotPort(), new VpnHandler(this, 5));
        } else {
            dotPool = null;
        }

        Builder builder = new Builder()
                .setSession("DNS Sinkhole")
                .setMtu(MTU)
                .addAddress(InetAddress.getByAddress(TUN_ADDRESS), 32)
                .addDnsServer(InetAddress.getByAddress(TUN_DNS))
                .addRoute(InetAddress.getByAddress(new byte[4]), 0);
        for (String pkg : prefs.getExcludedApps()) {
            try {
                builder.addDisallowedApplication(pkg);
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(TAG, "εξαιρούμενη εφαρμογή δεν βρέθηκε: " + pkg);
            }
        }
        ParcelFileDescriptor fd = builder.establish();
        if (fd == null) {
            throw new IllegalStateException("VPN χωρίς άδεια");
        }
        tun = fd;

        SocksServer server = new SocksServer(new VpnHandler(this, 3), new VpnHandler(this, 4), new VpnHandler(this, 0), new VpnHandler(this, 1));
        server.start();
        socksServer = server;

        File config = new File(getCacheDir(), "tproxy.yml");
        try (FileWriter out = new FileWriter(config, StandardCharsets.UTF_8)) {
            out.write("tunnel:\n  mtu: " + MTU + "\nsocks5:\n  port: " + server.localPort + "\n  address: 127.0.0.1\n  udp: 'udp'\n");
        }
        TProxyService.TProxyStartService(config.getAbsolutePath(), fd.getFd());

        // the watchdog turns running on once the tunnel holds, and starts self-test, probe and warm-up
        Thread thread = new Thread(new VpnTask(this, 4), "vpn-watchdog");
        thread.setDaemon(true);
        watchdog = thread;
        thread.start();

        // the list is downloaded again every blocklistRefreshHours hours (0 is never), as the
        // setting reads at each check: checked now and every 15 minutes while the VPN is up
        if (filterEnabled) {
            ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "blocklist-refresh");
                t.setDaemon(true);
                return t;
            });
            scheduler.scheduleWithFixedDelay(() -> {
                if (Blocklist.INSTANCE.isDue(this, prefs.getBlocklistRefreshHours())) {
                    Blocklist.INSTANCE.fetchNow(this, count -> {
                        Log.i(TAG, "λίστα: " + count + " ζώνες");
                        return kotlin.Unit.INSTANCE;
                    });
                }
            }, 0, 15, TimeUnit.MINUTES);
            refresher = scheduler;
        }
    }

    /** The DNS answer for a query (or null when none could be had). */
    public byte[] resolveQuery(byte[] query) {
        bytesReceived.addAndGet(query.length);
        // the question: labels up to a zero byte, then QTYPE and QCLASS
        StringBuilder name = new StringBuilder();
        int i = 12;
        while (true) {
            if (i >= query.length) {
                return null;
            }
            int len = query[i] & 255;
            if (len == 0) {
                break;
            }
            if (len > 63 || i + 1 + len > query.length) {
                return null;
            }
            if (name.length() > 0) {
                name.append('.');
            }
            name.append(new String(query, i + 1, len, StandardCharsets.ISO_8859_1));
            i += len + 1;
        }
        int questionEnd = i + 5;
        if (questionEnd > query.length) {
            return null;
        }
        int qtype = ((query[i + 1] & 255) << 8) | (query[i + 2] & 255);
        String domain = name.toString().toLowerCase();
        lastDomain = domain;

        byte[] answer;
        if (filterEnabled && Blocklist.INSTANCE.isBlocked(domain)) {
            blockedQueries.incrementAndGet();
            answer = blockedAnswer(query, questionEnd, qtype);
        } else {
            String key = domain + "/" + qtype + "/" + (((query[i + 3] & 255) << 8) | (query[i + 4] & 255));
            answer = cached(query, questionEnd, key);
            if (answer != null) {
                cacheHits.incrementAndGet();
            } else {
                upstreamQueries.incrementAndGet();
                answer = upstream(query);
                if (answer != null) {
                    store(answer, Arrays.copyOfRange(query, 12, questionEnd), key);
                }
            }
        }
        publishStats();
        if (answer != null) {
            bytesSent.addAndGet(answer.length);
        }
        return answer;
    }

    // NXDOMAIN, or with ZERO an A record of 0.0.0.0 (other types get no records)
    private byte[] blockedAnswer(byte[] query, int questionEnd, int qtype) {
        boolean withRecord = blockWithZero && qtype == 1;
        byte[] reply = Arrays.copyOf(query, questionEnd + (withRecord ? 16 : 0));
        reply[2] = (byte) (0x80 | (query[2] & 0x01));
        reply[3] = (byte) (0x80 | (blockWithZero ? 0 : 3));
        Arrays.fill(reply, 4, 12, (byte) 0);
        reply[5] = 1;
        if (withRecord) {
            reply[7] = 1;
            byte[] record = {(byte) 0xC0, 12, 0, 1, 0, 1, 0, 0, 0, BLOCKED_TTL, 0, 4, 0, 0, 0, 0};
            System.arraycopy(record, 0, reply, questionEnd, 16);
        }
        return reply;
    }

    private byte[] cached(byte[] query, int questionEnd, String key) {
        DnsCache c = cache;
        if (c == null) {
            return null;
        }
        DnsCacheEntry entry;
        synchronized (c) {
            entry = (DnsCacheEntry) c.get(key);
            if (entry != null && entry.expiresAt <= System.currentTimeMillis()) {
                c.remove(key);
                entry = null;
            }
        }
        if (entry == null || entry.question.length != questionEnd - 12) {
            return null;
        }
        // the stored answer with this query's ID and its question as asked
        byte[] reply = entry.response.clone();
        reply[0] = query[0];
        reply[1] = query[1];
        System.arraycopy(query, 12, reply, 12, entry.question.length);
        return reply;
    }

    // kept for the smallest TTL of its records; answers with no records, or errors, are not kept
    private void store(byte[] answer, byte[] question, String key) {
        DnsCache c = cache;
        int rcode = answer.length > 3 ? answer[3] & 15 : -1;
        if (c == null || (rcode != 0 && rcode != 3) || answer.length < 12 + question.length) {
            return;
        }
        long ttl = minTtl(answer, 12 + question.length);
        if (ttl <= 0) {
            return;
        }
        synchronized (c) {
            c.put(key, new DnsCacheEntry(answer, System.currentTimeMillis() + ttl * 1000, question));
        }
    }

    private static long minTtl(byte[] msg, int offset) {
        int records = (((msg[6] & 255) << 8) | (msg[7] & 255)) + (((msg[8] & 255) << 8) | (msg[9] & 255));
        long min = -1;
        int p = offset;
        for (int r = 0; r < records; r++) {
            // the owner name: labels, ending in a zero byte or a two-byte pointer
            while (p < msg.length && (msg[p] & 255) != 0 && (msg[p] & 0xC0) != 0xC0) {
                p += (msg[p] & 255) + 1;
            }
            p += p < msg.length && (msg[p] & 0xC0) == 0xC0 ? 2 : 1;
            if (p + 10 > msg.length) {
                return -1;
            }
            long ttl = ((msg[p + 4] & 255L) << 24) | ((msg[p + 5] & 255) << 16) | ((msg[p + 6] & 255) << 8) | (msg[p + 7] & 255);
            min = min < 0 ? ttl : Math.min(min, ttl);
            p += 10 + (((msg[p + 8] & 255) << 8) | (msg[p + 9] & 255));
        }
        return min;
    }

    // DOT asks the TLS pool, PLAIN the plain server, AUTO the pool and then the plain server
    private byte[] upstream(byte[] query) {
        UpstreamPool pool = dotPool;
        if (pool != null) {
            byte[] answer = pool.resolve(query);
            if (answer != null || "DOT".equals(upstreamMode)) {
                return answer;
            }
        }
        return plain(query);
    }

    private byte[] plain(byte[] query) {
        DatagramSocketLocal sockets = plainSockets;
        InetAddress server = plainDns;
        if (sockets == null || server == null) {
            return null;
        }
        try {
            DatagramSocket sock = (DatagramSocket) sockets.get();
            byte[] buf = new byte[4096];
            for (int attempt = 0; attempt < 2; attempt++) {
                sock.send(new DatagramPacket(query, query.length, server, 53));
                udpForwardBytesSent.addAndGet(query.length);
                try {
                    while (true) {
                        DatagramPacket packet = new DatagramPacket(buf, buf.length);
                        sock.receive(packet);
                        // a late answer to an earlier query is skipped
                        if (packet.getLength() >= 12 && buf[0] == query[0] && buf[1] == query[1]) {
                            return Arrays.copyOf(buf, packet.getLength());
                        }
                    }
                } catch (SocketTimeoutException e) {
                    // asked once more
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "plain DNS: " + e);
        }
        return null;
    }

    public boolean protectSocket(Socket socket) {
        return protect(socket);
    }

    public boolean protectDatagram(DatagramSocket socket) {
        return protect(socket);
    }

    public void stopWithError(String message) {
        Log.e(TAG, message);
        setError(message);
        shutdown();
        stopSelf();
    }

    /** Stops the tunnel, the relay and the interface; the service is no longer running. */
    public synchronized void shutdown() {
        setRunning(false);
        stopWorkers();
    }

    private synchronized void stopWorkers() {
        Thread w = watchdog;
        watchdog = null;
        if (w != null && w != Thread.currentThread()) {
            w.interrupt();
        }
        ScheduledExecutorService scheduler = refresher;
        refresher = null;
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        try {
            TProxyService.TProxyStopService();
        } catch (Throwable e) {
            Log.w(TAG, "tunnel stop", e);
        }
        SocksServer server = socksServer;
        socksServer = null;
        if (server != null) {
            server.stop();
        }
        UpstreamPool pool = dotPool;
        if (pool != null) {
            for (Object connection : pool.connections) {
                Socket socket = ((UpstreamConnection) connection).socket;
                try {
                    if (socket != null) {
                        socket.close();
                    }
                } catch (Exception e) {
                    Log.w(TAG, "DoT close", e);
                }
            }
        }
        ParcelFileDescriptor fd = tun;
        tun = null;
        if (fd != null) {
            try {
                fd.close();
            } catch (Exception e) {
                Log.w(TAG, "tun close", e);
            }
        }
    }
}
