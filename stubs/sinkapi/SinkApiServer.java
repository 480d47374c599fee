/*
 * Stand-in of the home sink-api server, which can't be had here: a small HTTP server on loopback
 * for runs and tests. GET /api/state answers the state it keeps, in the JSON shape SinkParser
 * reads; POST /api/toggle with {"group": "sink"|"lists", "enabled": bool} changes that state and
 * answers the new one. GET /api/blocklist answers the zones it blocks (its hosts), one a line.
 * Every request must carry the token in X-Sink-Token, else 401.
 */
package sinkapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SinkApiServer {
    private static final Pattern GROUP = Pattern.compile("\"group\"\\s*:\\s*\"(\\w+)\"");
    private static final Pattern ENABLED = Pattern.compile("\"enabled\"\\s*:\\s*(true|false)");

    private final String token;
    private final HttpServer server;
    private boolean sink = true;
    private boolean lists = true;
    private int queries = 0;
    /** Hits by host, counted as the state is read; the stand-in's own small traffic. */
    private final Map<String, Integer> hostHits = new LinkedHashMap<>();
    private final long startedAt = System.currentTimeMillis();

    public SinkApiServer(String token) throws IOException {
        this.token = token;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/state", ex -> handle(ex, false));
        server.createContext("/api/toggle", ex -> handle(ex, true));
        server.createContext("/api/blocklist", this::blocklist);
        hostHits.put("ads.tracker.example", 0);
        hostHits.put("video-ads.example", 0);
    }

    public SinkApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to put in SinkPrefs.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized boolean sink() {
        return sink;
    }

    public synchronized boolean lists() {
        return lists;
    }

    private void handle(HttpExchange ex, boolean toggle) throws IOException {
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!token.equals(ex.getRequestHeaders().getFirst("X-Sink-Token"))) {
                send(ex, 401, "{\"ok\":false,\"error\":\"unauthorized\"}");
            } else if (toggle != "POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "{\"ok\":false,\"error\":\"method\"}");
            } else if (toggle) {
                Matcher g = GROUP.matcher(body);
                Matcher e = ENABLED.matcher(body);
                if (!g.find() || !e.find() || !setGroup(g.group(1), Boolean.parseBoolean(e.group(1)))) {
                    send(ex, 400, "{\"ok\":false,\"error\":\"bad toggle\"}");
                } else {
                    send(ex, 200, stateJson());
                }
            } else {
                send(ex, 200, stateJson());
            }
        } finally {
            ex.close();
        }
    }

    private void blocklist(HttpExchange ex) throws IOException {
        try {
            boolean ok = token.equals(ex.getRequestHeaders().getFirst("X-Sink-Token"));
            byte[] b = (ok ? String.join("\n", hostHits.keySet()) + "\n" : "unauthorized").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(ok ? 200 : 401, b.length);
            ex.getResponseBody().write(b);
        } finally {
            ex.close();
        }
    }

    private synchronized boolean setGroup(String group, boolean enabled) {
        if (group.equals("sink")) {
            sink = enabled;
        } else if (group.equals("lists")) {
            lists = enabled;
        } else {
            return false;
        }
        return true;
    }

    private synchronized String stateJson() {
        queries++;
        int total = 0;
        for (Map.Entry<String, Integer> e : hostHits.entrySet()) {
            if (sink || lists) e.setValue(e.getValue() + 1);
            total += e.getValue();
        }
        String mode = sink && lists ? "mixed" : sink ? "sinkhole" : lists ? "lists" : "off";
        int sinkZones = 120, listZones = 4500;
        StringBuilder top = new StringBuilder();
        for (Map.Entry<String, Integer> e : hostHits.entrySet()) {
            if (top.length() > 0) top.append(',');
            top.append("{\"host\":\"").append(e.getKey()).append("\",\"hits\":").append(e.getValue()).append('}');
        }
        return "{\"ok\":true,\"mode\":\"" + mode + "\",\"sink\":" + sink + ",\"lists\":" + lists
                + ",\"mode_zones\":{\"sink\":" + (sink ? sinkZones : 0) + ",\"lists\":" + (lists ? listZones : 0) + "}"
                + ",\"zones\":{\"groups\":{\"sink\":" + sinkZones + ",\"lists\":" + listZones + ",\"other\":3,\"files\":2}}"
                + ",\"hits\":{\"ok\":true,\"total\":" + total + ",\"by_kind\":{\"video\":" + (total / 2) + ",\"json\":" + (total - total / 2)
                + "},\"top_hosts\":[" + top + "],\"uptime_s\":" + ((System.currentTimeMillis() - startedAt) / 1000 + 3600) + "}"
                + ",\"services\":{\"unbound\":\"active\",\"sink-api\":\"active\"}"
                + ",\"unbound\":{\"queries\":" + queries + ",\"cache_hit_ratio\":0.5}"
                + ",\"desired\":{\"sink\":" + sink + ",\"lists\":" + lists + "}"
                + ",\"outside\":{\"mode\":\"" + mode + "\",\"zones\":" + (sinkZones + listZones) + ",\"updated\":" + (startedAt / 1000) + "}"
                + ",\"guard\":true,\"error\":null}";
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
