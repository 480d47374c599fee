/*
 * Stand-in of the app's update host, which can't be had here: an HTTP server on loopback that
 * serves an update manifest (at both manifest paths of UpdateSources) and the APK it names. The
 * APK is a small zip that the server builds; the manifest carries its real size and SHA-256, with
 * a relative URL as the update host gives it.
 */
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class UpdateServer {
    private final HttpServer server;
    private final byte[] apk;
    private final int versionCode;
    private final String versionName;
    /** The hash the manifest gives; the APK's own unless a test sets another. */
    public volatile String manifestSha256;
    /** How many times the APK was downloaded. */
    public final AtomicInteger apkDownloads = new AtomicInteger();

    public UpdateServer(int versionCode, String versionName) throws IOException {
        this.versionCode = versionCode;
        this.versionName = versionName;
        apk = buildApk(versionName);
        manifestSha256 = sha256(apk);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/drarivo/update.json", this::manifest);
        server.createContext("/update.json", this::manifest);
        server.createContext("/apk/", ex -> {
            apkDownloads.incrementAndGet();
            send(ex, "application/vnd.android.package-archive", apk);
        });
    }

    public UpdateServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The host to put in UpdateSources.host. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void manifest(HttpExchange ex) throws IOException {
        String json = "{\"versionCode\":" + versionCode + ",\"versionName\":\"" + versionName + "\""
                + ",\"url\":\"/apk/drarivo-" + versionCode + ".apk\",\"sha256\":\"" + manifestSha256 + "\""
                + ",\"size\":" + apk.length + ",\"notes\":\"Διορθώσεις\"}";
        send(ex, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] buildApk(String versionName) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/version.txt"));
            zip.write(versionName.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static String sha256(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
