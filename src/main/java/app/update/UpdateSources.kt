package app.update

import java.io.File
import java.security.MessageDigest

/** Where the update manifest is fetched from, and the hash that checks a download. */
object UpdateSources {

    /** The update host; relative APK paths in a manifest are taken from it. */
    var host = "https://updates.example"

    /** Tried in turn; the first usable manifest wins. */
    val manifestUrls: List<String>
        get() = listOf("$host/drarivo/update.json", "$host/update.json")

    /** SHA-256 of the file, as lowercase hex. */
    fun sha256Hex(file: File): String {
        val md = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buf = ByteArray(8192)
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                md.update(buf, 0, n)
            }
        }
        return md.digest().joinToString("") { "%02x".format(it) }
    }
}
