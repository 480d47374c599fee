/*
 * Reads the device's Private DNS mode and specifier from Settings.Global and classifies them
 * against the KNOWN hostnames, then offers helpers that copy a hostname to the clipboard and open
 * the system settings screen.
 */
package gr.peldero.drarivo.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Private DNS state, read from the Settings.Global keys. */
object PrivateDns {

    val KNOWN = listOf("dns-one.example", "dns-two.example")

    data class Status(val mode: String, val specifier: String) {
        val automatic: Boolean get() = mode == "opportunistic"
        val hostname: Boolean get() = mode == "hostname"
        // True only in hostname mode with a specifier matching a KNOWN entry regardless of case,
        // so DNS-ONE.example counts.
        val enabled: Boolean get() = hostname && KNOWN.any { specifier.equals(it, ignoreCase = true) }
        // Checks run in order: a known hostname is shown bare, any other hostname gets an "other
        // server" suffix, and a blank hostname falls through to the raw mode.
        val label: String
            get() = when {
                enabled -> specifier
                hostname && specifier.isNotBlank() -> "$specifier (άλλος διακομιστής)"
                automatic -> "αυτόματο"
                mode == "off" -> "ανενεργό"
                else -> mode
            }
    }

    fun read(context: Context): Status {
        val cr = context.contentResolver
        // A failed read and a missing key both give "unknown" for the mode and an empty specifier.
        val mode = runCatching { Settings.Global.getString(cr, "private_dns_mode") }.getOrNull() ?: "unknown"
        val specifier = runCatching { Settings.Global.getString(cr, "private_dns_specifier") }.getOrNull().orEmpty()
        return Status(mode, specifier)
    }

    /**
     * Does nothing if the clipboard service is unavailable.
     */
    fun copyHostname(context: Context, hostname: String = KNOWN.first()) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        cm?.setPrimaryClip(ClipData.newPlainText("Private DNS", hostname))
    }

    /** Open the system Private DNS screen; tries each action in turn and
     *  stops at the first one that resolves and starts. */
    fun openSettings(context: Context) {
        val candidates = listOf(
            "wireless.settings.PRIVATE_DNS_SETTINGS",
            "android.settings.PRIVATE_DNS_SETTINGS",
            Settings.ACTION_WIRELESS_SETTINGS,
        )
        val pm = context.packageManager
        for (action in candidates) {
            val intent = Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no action resolves and starts, the method returns without any effect.
            if (runCatching { pm.resolveActivity(intent, 0) }.getOrNull() != null) {
                if (runCatching { context.startActivity(intent) }.isSuccess) return
            }
        }
    }
}
