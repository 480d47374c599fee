package app.update

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

// fetches the update manifest from each source in turn and returns the first
// usable one. on failure of every source it returns null.
// returns UpdateInfo?. the manifest json parsed into the named fields of the
// release (or null on any failure).
suspend fun fetchUpdateManifest(): UpdateInfo? {
    // An empty source list returns null.
    for (srcUrl in UpdateSources.manifestUrls) {
        try {
            val url = URL(srcUrl)
            val conn = url.openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "GET"
                conn.connectTimeout = 8_000
                conn.readTimeout = 8_000
                conn.useCaches = false
                // explicit no-cache request header
                conn.setRequestProperty("Cache-Control", "no-cache")

                val status = conn.responseCode
                // A non-2xx status moves on to the next source. The finally block still
                // disconnects.
                if (status !in 200..299) continue

                val text = conn.inputStream.bufferedReader().use { it.readText() }
                val json = JSONObject(text)
                // Missing fields default to 0, "" or 0L. Only a missing url rejects the source.
                val versionCode = json.optInt("versionCode")
                val versionName = json.optString("versionName")
                var apkUrl = json.optString("url")
                if (apkUrl.isEmpty()) continue
                val sha256 = json.optString("sha256")
                val size = json.optLong("size")
                val notes = json.optString("notes")
                // relative path - prefix the update host.
                if (!apkUrl.startsWith("http")) {
                    apkUrl = "${UpdateSources.host}$apkUrl"
                }
                return UpdateInfo(versionCode, versionName, apkUrl, sha256, size, notes)
            } finally {
                conn.disconnect()
            }
        } catch (_: Exception) {
            // Bad JSON, IO errors and timeouts all fall through to the next source.
            continue  // try next source
        }
    }
    return null
}
