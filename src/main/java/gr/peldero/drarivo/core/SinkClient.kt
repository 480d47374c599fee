/*
 * Fetches and changes sinkhole state over HTTP, trying each configured endpoint in order until one
 * answers with a parsable state. fetch and toggle move the blocking work onto Dispatchers.IO and
 * go through call. call loops over the endpoints and hands each attempt to callOnce, which reads a
 * capped body through readLimited and passes it to SinkParser. Every outcome comes back as a
 * SinkResult.
 */
package gr.peldero.drarivo.core

import app.update.UpdateChecker
import app.update.UpdateInfo
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * SinkClient — κλήσεις HTTP προς το API του sinkhole.
 *
 * Δοκιμάζει με τη σειρά κάθε endpoint των ρυθμίσεων μέχρι να πάρει έγκυρη κατάσταση.
 * Σε 401 σταματάει χωρίς να δοκιμάσει το επόμενο endpoint.
 */
object SinkClient {

    private const val TIMEOUT_MS = 12_000

    private fun call(
        prefs: SinkPrefs,
        path: String,
        body: String?,
    ): SinkResult {
        // The seconds from prefs are clamped to 3..60 and then converted to milliseconds, so 90
        // becomes 60000 and 1 becomes 3000. That value serves as both the connect and the read
        // timeout.
        val timeout = (prefs.apiTimeoutSeconds.coerceIn(3, 60) * 1000)
        var lastErr: String? = null
        for (base in prefs.endpoints()) {
            val result = callOnce(base + path, prefs.token, body, timeout)
            if (result.state != null) return result
            lastErr = result.error

            // Λάθος token: δεν δοκιμάζεται το επόμενο endpoint.
            if (lastErr?.contains("401") == true) return result
        }
        // This is reached when every endpoint failed, and it returns the last endpoint's error.
        // When endpoints() is empty, lastErr stays null and the fixed message is used instead.
        return SinkResult(null, lastErr ?: "Δεν ήταν δυνατή η σύνδεση")
    }

    /**
     * Makes one request per URL: a null body means GET, and any other body means POST with a JSON
     * content type. The token is always sent in the X-Sink-Token header.
     */
    private fun callOnce(
        urlStr: String,
        token: String,
        body: String?,
        timeoutMs: Int = TIMEOUT_MS,
    ): SinkResult {
        var conn: HttpURLConnection? = null
        return try {
            conn = URL(urlStr).openConnection() as HttpURLConnection
            conn.requestMethod = if (body == null) "GET" else "POST"
            conn.connectTimeout = timeoutMs
            conn.readTimeout = timeoutMs
            conn.useCaches = false
            conn.instanceFollowRedirects = true
            conn.setRequestProperty("Accept", "application/json")
            conn.setRequestProperty("X-Sink-Token", token)
            conn.setRequestProperty("Cache-Control", "no-cache")
            if (body != null) {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            }
            if (body != null) {
                conn.outputStream.use {
                    it.write(body.toByteArray(Charsets.UTF_8))
                }
            }

            val code = conn.responseCode
            // Non-2xx bodies come from errorStream, which can be null, so a missing body becomes
            // an empty string; at most 256 KiB is read either way.
            val raw = (
                if (code in 200..299) conn.inputStream else conn.errorStream
            )?.let { readLimited(it, 256 * 1024) }.orEmpty()

            // 401 is matched before the general non-2xx branch so that its text contains "401",
            // which call checks to stop trying the other endpoints.
            when {
                code == 401 ->
                    SinkResult(null, "HTTP 401: λάθος token")

                code !in 200..299 ->
                    SinkResult(
                        null,
                        "HTTP $code: ${raw.take(160).ifBlank { "σφάλμα διακομιστή" }}",
                    )

                raw.isBlank() ->
                    SinkResult(
                        null,
                        "Κενή απάντηση από τον διακομιστή",
                    )

                else -> {
                    // Malformed JSON makes SinkParser throw, and runCatching turns that into null,
                    // so it is reported as invalid JSON and does not propagate.
                    val state = runCatching { SinkParser.parse(raw) }.getOrNull()
                    if (state != null) {
                        SinkResult(state, null)
                    } else {
                        SinkResult(
                            null,
                            "Άκυρη απάντηση JSON",
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Connection failures, timeouts and bad URLs end here; an exception without a message
            // is reported by its class's simple name.
            SinkResult(null, e.message ?: e.javaClass.simpleName)
        } finally {
            // The disconnect is wrapped so that a failure there cannot replace the result already
            // computed.
            runCatching { conn?.disconnect() }
        }
    }

    // Διαβάζει το πολύ `limit` bytes ως UTF-8 και κλείνει το stream.
    private fun readLimited(stream: InputStream, limit: Int): String {
        return stream.use {
            val out = ByteArrayOutputStream(minOf(limit, 32 * 1024))
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var total = 0
            while (total < limit) {
                val n = it.read(buffer)
                if (n <= 0) break
                // The last chunk is trimmed to the remaining allowance. With limit 262144, total
                // 262000 and n 8192, only 144 bytes are written and the loop ends.
                val wanted = minOf(n, limit - total)
                out.write(buffer, 0, wanted)
                total += wanted
            }
            out.toString(Charsets.UTF_8.name())
        }
    }
    suspend fun fetch(prefs: SinkPrefs): SinkResult =
        withContext(Dispatchers.IO) { call(prefs, "/api/state", null) }

    suspend fun toggle(prefs: SinkPrefs, group: String, enabled: Boolean): SinkResult =
        withContext(Dispatchers.IO) {
            // JSONObject.quote escapes the group name and adds its quotes, so group ads with
            // enabled true sends {"group":"ads","enabled":true}.
            call(prefs, "/api/toggle", """{"group":${JSONObject.quote(group)},"enabled":$enabled}""")
        }

    /** The newest release when it is newer than this build (41) and not ignored, else null. */
    suspend fun checkUpdate(prefs: SinkPrefs): UpdateInfo? =
        UpdateChecker.check()?.takeIf { it.versionCode > 41 && it.versionCode > prefs.ignoredUpdateCode }
}
