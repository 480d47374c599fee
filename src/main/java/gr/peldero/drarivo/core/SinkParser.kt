package gr.peldero.drarivo.core

import org.json.JSONObject

/**
 * Parser της απάντησης `/api/state` και των εμφωλευμένων τμημάτων της.
 */
object SinkParser {

    // ---------------------------------------------------------------
    // Ετικέτες (ΕΛ) για τις τιμές του API
    // ---------------------------------------------------------------
    fun modeLabel(m: String): String =
        when (m) {
            "off" -> "Καθαρό DNS"
            "lists" -> "Λίστες Adblock"
            "sinkhole" -> "DNS Sinkhole"
            "mixed" -> "Μικτή κατάσταση"
            else -> "Άγνωστη κατάσταση"
        }

    /**
     * Values without a label are returned unchanged.
     */
    fun serviceLabel(s: String): String =
        when (s) {
            "active" -> "ενεργή"
            "inactive" -> "ανενεργή"
            "failed" -> "απέτυχε"
            "activating" -> "εκκίνηση"
            else -> s
        }

    fun kindLabel(k: String): String =
        when (k) {
            "video" -> "βίντεο"
            "json" -> "JSON"
            "vast" -> "VAST"
            "segment" -> "τμήματα"
            "hls" -> "HLS"
            "image" -> "εικόνες"
            "audio" -> "ήχος"
            "empty" -> "κενά"
            else -> k
        }

    // -----------------------------------------------------------------------
    // Πλήρης ανάλυση σε SinkState.
    //
    // Πεδία που λείπουν παίρνουν προεπιλεγμένες τιμές.
    // -----------------------------------------------------------------------
    fun parse(raw: String, now: Long = System.currentTimeMillis()): SinkState {
        // This throws on invalid JSON; callOnce catches that and reports it as invalid JSON.
        val o = JSONObject(raw)

        val z = o.optJSONObject("zones")
        val zg = z?.optJSONObject("groups")
        // If "zones" or "groups" is missing, every count is 0.
        val groups = ZoneGroups(
            sink = zg?.optInt("sink", 0) ?: 0,
            lists = zg?.optInt("lists", 0) ?: 0,
            other = zg?.optInt("other", 0) ?: 0,
            files = zg?.optInt("files", 0) ?: 0,
        )
        val mz = o.optJSONObject("mode_zones")

        // A missing "hits" object becomes an empty one so all the defaults below apply.
        val h = o.optJSONObject("hits") ?: JSONObject()
        val hbk = h.optJSONObject("by_kind")
        val byKind = mutableListOf<HitKind>()
        if (hbk != null) {
            // Key order from JSONObject is not relied on; the list is sorted by count below.
            for (k in hbk.keys()) byKind.add(HitKind(k, hbk.optInt(k, 0)))
        }

        val hth = h.optJSONArray("top_hosts")
        val topHosts = mutableListOf<HostHit>()
        if (hth != null) {
            var i = 0
            while (i < hth.length()) {
                val it = hth.optJSONObject(i)
                // Entries that are not objects are skipped, and a missing "hits" value counts as
                // 0.
                if (it != null) topHosts.add(HostHit(it.optString("host"), it.optInt("hits")))
                i++
            }
        }

        val sv = o.optJSONObject("services")
        val services = mutableListOf<ServiceStatus>()
        if (sv != null) {
            // A service with no value gets "unknown".
            for (k in sv.keys()) services.add(ServiceStatus(k, sv.optString(k, "unknown")))
        }

        val ub = o.optJSONObject("unbound")
        val ds = o.optJSONObject("desired")
        val ot = o.optJSONObject("outside")

        // A blank value or the literal "null" (JSON null read as a string) means there is no
        // error.
        val errStr = o.optString("error")

        return SinkState(
            ok = o.optBoolean("ok", false),
            mode = o.optString("mode", "unknown"),
            lists = o.optBoolean("lists", false),
            sink = o.optBoolean("sink", false),
            mz?.optInt("sink", 0) ?: 0,
            mz?.optInt("lists", 0) ?: 0,
            groups,
            hits = Hits(
                ok = h.optBoolean("ok", false),
                total = h.optInt("total", 0),
                byKind = byKind.sortedByDescending { it.count },
                topHosts = topHosts,
                uptimeSeconds = h.optLong("uptime_s", 0L),
            ),
            services = services,
            outside = OutsideMode(
                mode = ot?.optString("mode", "unknown") ?: "unknown",
                zones = ot?.optInt("zones", 0) ?: 0,
                updatedAt = ot?.optLong("updated", 0L) ?: 0L,
            ),
            guard = o.optBoolean("guard", false),
            desiredLists = ds?.optBoolean("lists", false) ?: false,
            desiredSink = ds?.optBoolean("sink", false) ?: false,
            queries = ub?.optInt("queries", 0) ?: 0,
            cacheHitRatio = ub?.optDouble("cache_hit_ratio", 0.0) ?: 0.0,
            fetchedAt = now,
            error = if (errStr.isBlank() || errStr == "null") null else errStr,
        )
    }
}
