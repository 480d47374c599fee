/*
 * Turns the JSON text of the state endpoint into a SinkState, filling defaults wherever an object
 * or field is absent, and maps API codes to Greek display labels. parse reads each nested object
 * with opt calls, so a missing section yields zeros, false or "unknown" and does not fail. Only
 * JSON that cannot be parsed at all throws, and SinkClient catches that.
 */
package gr.peldero.drarivo.core

import org.json.JSONObject

/**
 * Parser της απάντησης `/api/state` και των εμφωλευμένων τμημάτων της.
 */
object SinkParser {

    // ---------------------------------------------------------------
    // Ετικέτες (ΕΛ) για τις τιμές του API
    // ---------------------------------------------------------------
    fun modeLabel(mode: String): String =
        when (mode) {
            "off" -> "Καθαρό DNS"
            "lists" -> "Λίστες Adblock"
            "sinkhole" -> "DNS Sinkhole"
            "mixed" -> "Μικτή κατάσταση"
            else -> "Άγνωστη κατάσταση"
        }

    /**
     * Unlike modeLabel, an unrecognised state is returned unchanged and is not replaced by a fixed
     * label.
     */
    fun serviceLabel(state: String): String =
        when (state) {
            "active" -> "ενεργή"
            "inactive" -> "ανενεργή"
            "failed" -> "απέτυχε"
            "activating" -> "εκκίνηση"
            else -> state
        }

    /**
     * Unknown kinds fall through as the raw API string, so new kinds still display.
     */
    fun kindLabel(kind: String): String =
        when (kind) {
            "video" -> "βίντεο"
            "json" -> "JSON"
            "vast" -> "VAST"
            "segment" -> "τμήματα"
            "hls" -> "HLS"
            "image" -> "εικόνες"
            "audio" -> "ήχος"
            "empty" -> "κενά"
            else -> kind
        }

    // -----------------------------------------------------------------------
    // Πλήρης ανάλυση σε SinkState.
    //
    // Πεδία που λείπουν παίρνουν προεπιλεγμένες τιμές.
    // -----------------------------------------------------------------------
    fun parse(raw: String, now: Long = System.currentTimeMillis()): SinkState {
        // Throws JSONException when raw is not a JSON object; there is no fallback for that case
        // here.
        val json = JSONObject(raw)

        val zonesJson = json.optJSONObject("zones")
        val groupsJson = zonesJson?.optJSONObject("groups")
        // A missing zones or groups object gives four zero counts.
        val groups = ZoneGroups(
            sink = groupsJson?.optInt("sink", 0) ?: 0,
            lists = groupsJson?.optInt("lists", 0) ?: 0,
            other = groupsJson?.optInt("other", 0) ?: 0,
            files = groupsJson?.optInt("files", 0) ?: 0,
        )
        val modeZonesJson = json.optJSONObject("mode_zones")

        // An empty object stands in for a missing hits section, so all later reads fall back to
        // their defaults.
        val hitsJson = json.optJSONObject("hits") ?: JSONObject()
        val byKindJson = hitsJson.optJSONObject("by_kind")
        val byKind = mutableListOf<HitKind>()
        if (byKindJson != null) {
            // Key order from keys() is not guaranteed; the list is sorted by count, highest first,
            // when Hits is built.
            for (kind in byKindJson.keys()) byKind.add(HitKind(kind, byKindJson.optInt(kind, 0)))
        }

        val topHostsJson = hitsJson.optJSONArray("top_hosts")
        val topHosts = mutableListOf<HostHit>()
        if (topHostsJson != null) {
            var i = 0
            while (i < topHostsJson.length()) {
                val entry = topHostsJson.optJSONObject(i)
                // Array entries that are not objects are skipped; a missing host becomes an empty
                // string and missing hits becomes 0.
                if (entry != null) topHosts.add(HostHit(entry.optString("host"), entry.optInt("hits")))
                i++
            }
        }

        val servicesJson = json.optJSONObject("services")
        val services = mutableListOf<ServiceStatus>()
        if (servicesJson != null) {
            // Services keep the key order of the JSON object, unsorted.
            for (name in servicesJson.keys()) services.add(ServiceStatus(name, servicesJson.optString(name, "unknown")))
        }

        val unboundJson = json.optJSONObject("unbound")
        val desiredJson = json.optJSONObject("desired")
        val outsideJson = json.optJSONObject("outside")

        // optString gives an empty string for a missing key and the text "null" for a JSON null,
        // so both are treated as no error.
        val errStr = json.optString("error")

        // The two unnamed counts are mode_zones sink and lists, followed by groups; they bind by
        // position, so reordering the constructor parameters would silently swap them.
        return SinkState(
            ok = json.optBoolean("ok", false),
            mode = json.optString("mode", "unknown"),
            lists = json.optBoolean("lists", false),
            sink = json.optBoolean("sink", false),
            modeZonesJson?.optInt("sink", 0) ?: 0,
            modeZonesJson?.optInt("lists", 0) ?: 0,
            groups,
            hits = Hits(
                ok = hitsJson.optBoolean("ok", false),
                total = hitsJson.optInt("total", 0),
                byKind = byKind.sortedByDescending { it.count },
                topHosts = topHosts,
                uptimeSeconds = hitsJson.optLong("uptime_s", 0L),
            ),
            services = services,
            outside = OutsideMode(
                mode = outsideJson?.optString("mode", "unknown") ?: "unknown",
                zones = outsideJson?.optInt("zones", 0) ?: 0,
                updatedAt = outsideJson?.optLong("updated", 0L) ?: 0L,
            ),
            guard = json.optBoolean("guard", false),
            desiredLists = desiredJson?.optBoolean("lists", false) ?: false,
            desiredSink = desiredJson?.optBoolean("sink", false) ?: false,
            queries = unboundJson?.optInt("queries", 0) ?: 0,
            cacheHitRatio = unboundJson?.optDouble("cache_hit_ratio", 0.0) ?: 0.0,
            fetchedAt = now,
            error = if (errStr.isBlank() || errStr == "null") null else errStr,
        )
    }
}
