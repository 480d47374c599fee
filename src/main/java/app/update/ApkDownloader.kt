package app.update

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

// pulls the apk to the cache dir and checks the sha256 against the manifest.
// if the sha256 does not match we delete the file and return a null.
// returns File? pointing at a verified apk on disk (or a null on any
// download / hash failure).
suspend fun downloadVerifiedApk(context: Context, info: UpdateInfo): File? {
    val cacheDir = try {
        File(context.cacheDir, "updates").also { it.mkdirs() }
    } catch (e: Exception) {
        return null
    }
    // The name comes from versionName, e.g. "1.2" gives drarivo-1.2.apk.
    val out = File(cacheDir, "drarivo-${info.versionName}.apk")
    // Without an expected hash nothing can be verified, so refuse.
    if (info.sha256.isEmpty()) return null
    val inCacheDir = try {
        // A versionName with path separators could move the file out of cacheDir. The canonical
        // parent check rejects that.
        out.canonicalFile.parentFile == cacheDir.canonicalFile
    } catch (_: Exception) {
        false
    }
    if (!inCacheDir) return null

    return try {
        // A cached file is reused only if both size and hash match. Otherwise it is downloaded and
        // overwritten.
        if (out.exists() && out.length() == info.size && info.sha256.length > 0) {
            // already have it. quick hash check then we return it
            val hash = UpdateSources.sha256Hex(out)
            // The manifest hash is lowercased, so uppercase hex still matches.
            if (hash == info.sha256.lowercase(Locale.ROOT)) {
                return out
            }
            // hash mismatch - download it again
        }

        val url = URL(info.url)
        val conn = url.openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "GET"
            conn.connectTimeout = 15_000
            conn.readTimeout = 30_000
            conn.instanceFollowRedirects = true

            val status = conn.responseCode
            if (status !in 200..299) return null

            conn.inputStream.use { input ->
                FileOutputStream(out).use { output ->
                    input.copyTo(output, 8192)
                }
            }

            // verify hash before handing the file to the installer
            val hash = UpdateSources.sha256Hex(out)
            if (hash != info.sha256.lowercase(Locale.ROOT)) {
                // Delete the bad download so a later call cannot reuse it.
                out.delete()
                return null
            }
            out
        } finally {
            conn.disconnect()
        }
    } catch (_: Exception) {
        // Any network or IO exception returns null.
        null
    }
}
