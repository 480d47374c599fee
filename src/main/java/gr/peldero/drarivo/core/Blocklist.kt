package gr.peldero.drarivo.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Blocklist — η τοπική λίστα ζωνών του φίλτρου DNS του VPN.
 *
 * Τη δίνει ο home server (GET /api/blocklist, μία ζώνη ανά γραμμή) και φυλάσσεται στο
 * files/blocklist.txt, ώστε το φίλτρο να απαντά χωρίς να ρωτά τον server (και offline).
 */
object Blocklist {

    private const val FILE = "blocklist.txt"

    @Volatile
    private var zones: Set<String> = emptySet()

    val size: Int
        get() = zones.size

    /** A name is blocked when it or one of its parents is a zone: ads.x.example under x.example. */
    fun isBlocked(domain: String): Boolean {
        val set = zones
        if (set.isEmpty()) return false
        var name = domain.trim().trimEnd('.').lowercase()
        while (name.isNotEmpty()) {
            if (name in set) return true
            val dot = name.indexOf('.')
            if (dot < 0) break
            name = name.substring(dot + 1)
        }
        return false
    }

    /** Reads the stored list; a missing file leaves the list empty. */
    fun load(context: Context) {
        val file = File(context.filesDir, FILE)
        zones = if (file.exists()) parse(file.readText()) else emptySet()
    }

    /**
     * True when the stored list is due for a download: every blocklistRefreshHours hours (0 is
     * never), or when there is no stored list yet.
     */
    fun isDue(context: Context, hours: Int): Boolean {
        if (hours <= 0) return false
        val file = File(context.filesDir, FILE)
        return !file.exists() || System.currentTimeMillis() - file.lastModified() >= hours * 3_600_000L
    }

    /**
     * Downloads the list on a background thread, stores it and calls back on the main thread
     * with the number of zones, or -1 when no endpoint gave a list (the stored one stays).
     */
    fun fetchNow(context: Context, callback: (Int) -> Any?) {
        val app = context.applicationContext
        val thread = Thread({
            val count = runCatching { download(app) }.getOrElse {
                Log.w("Blocklist", "λήψη λίστας απέτυχε", it)
                -1
            }
            Handler(Looper.getMainLooper()).post { callback(count) }
        }, "blocklist-fetch")
        thread.isDaemon = true
        thread.start()
    }

    private fun download(context: Context): Int {
        val prefs = SinkPrefs(context)
        val timeout = prefs.apiTimeoutSeconds.coerceIn(3, 60) * 1000
        for (base in prefs.endpoints()) {
            val text = runCatching { get("$base/api/blocklist", prefs.token, timeout) }.getOrNull() ?: continue
            val list = parse(text)
            // Written beside and renamed, so a reader never sees half a list.
            val tmp = File(context.filesDir, "$FILE.tmp")
            tmp.writeText(list.joinToString("\n", postfix = "\n"))
            if (!tmp.renameTo(File(context.filesDir, FILE))) error("rename")
            zones = list
            return list.size
        }
        return -1
    }

    private fun get(url: String, token: String, timeoutMs: Int): String? {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = timeoutMs
            conn.readTimeout = timeoutMs
            conn.useCaches = false
            conn.setRequestProperty("X-Sink-Token", token)
            if (conn.responseCode !in 200..299) return null
            return conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            runCatching { conn.disconnect() }
        }
    }

    // One zone a line; blank lines and # comments are skipped.
    private fun parse(text: String): Set<String> =
        text.lineSequence()
            .map { it.substringBefore('#').trim().trimEnd('.').lowercase() }
            .filter { it.isNotEmpty() }
            .toHashSet()
}
