package gr.peldero.drarivo.core

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in SharedPreferences so that a restart keeps them. Every property
 * reads the stored value, or its default, and writes straight through.
 */
class SinkPrefs(context: Context) {

    private val sp: SharedPreferences =
        context.applicationContext.getSharedPreferences("sink", Context.MODE_PRIVATE)

    /** One or more API base URLs, separated by commas, spaces or new lines; tried in order. */
    var baseUrl: String
        get() = sp.getString("baseUrl", "http://sink.example:8080")!!
        set(v) = sp.edit().putString("baseUrl", v).apply()
    var token: String
        get() = sp.getString("token", "")!!
        set(v) = sp.edit().putString("token", v).apply()
    var refreshSeconds: Int
        get() = sp.getInt("refreshSeconds", 30)
        set(v) = sp.edit().putInt("refreshSeconds", v).apply()
    var apiTimeoutSeconds: Int
        get() = sp.getInt("apiTimeoutSeconds", 12)
        set(v) = sp.edit().putInt("apiTimeoutSeconds", v).apply()

    /** AUTO, DOT or PLAIN. */
    var vpnUpstream: String
        get() = sp.getString("vpnUpstream", "AUTO")!!
        set(v) = sp.edit().putString("vpnUpstream", v).apply()
    var dotHost: String
        get() = sp.getString("dotHost", "dns.example")!!
        set(v) = sp.edit().putString("dotHost", v).apply()
    var dotPort: Int
        get() = sp.getInt("dotPort", 853)
        set(v) = sp.edit().putInt("dotPort", v).apply()
    var plainDns: String
        get() = sp.getString("plainDns", "9.9.9.9")!!
        set(v) = sp.edit().putString("plainDns", v).apply()
    /** The host the VPN's probe connects to (port 443) to see that its own sockets get out. */
    var probeHost: String
        get() = sp.getString("probeHost", "1.1.1.1")!!
        set(v) = sp.edit().putString("probeHost", v).apply()
    var localBlocklist: Boolean
        get() = sp.getBoolean("localBlocklist", true)
        set(v) = sp.edit().putBoolean("localBlocklist", v).apply()

    /** Hours between blocklist downloads; 0 is never. */
    var blocklistRefreshHours: Int
        get() = sp.getInt("blocklistRefreshHours", 24)
        set(v) = sp.edit().putInt("blocklistRefreshHours", v).apply()
    var dnsCacheSize: Int
        get() = sp.getInt("dnsCacheSize", 1024)
        set(v) = sp.edit().putInt("dnsCacheSize", v).apply()

    /** NXDOMAIN or ZERO (0.0.0.0). */
    var blockedResponse: String
        get() = sp.getString("blockedResponse", "NXDOMAIN")!!
        set(v) = sp.edit().putString("blockedResponse", v).apply()

    /** Package names kept out of the VPN. */
    var excludedApps: Set<String>
        get() = sp.getStringSet("excludedApps", emptySet())!!.toSet()
        set(v) = sp.edit().putStringSet("excludedApps", v).apply()
    var startOnBoot: Boolean
        get() = sp.getBoolean("startOnBoot", false)
        set(v) = sp.edit().putBoolean("startOnBoot", v).apply()
    var showAdvanced: Boolean
        get() = sp.getBoolean("showAdvanced", false)
        set(v) = sp.edit().putBoolean("showAdvanced", v).apply()
    var compactUi: Boolean
        get() = sp.getBoolean("compactUi", false)
        set(v) = sp.edit().putBoolean("compactUi", v).apply()
    var checkUpdates: Boolean
        get() = sp.getBoolean("checkUpdates", true)
        set(v) = sp.edit().putBoolean("checkUpdates", v).apply()
    var ignoredUpdateCode: Int
        get() = sp.getInt("ignoredUpdateCode", 0)
        set(v) = sp.edit().putInt("ignoredUpdateCode", v).apply()

    /** The base URLs in baseUrl, without trailing slashes. */
    fun endpoints(): List<String> =
        baseUrl.split(',', ' ', '\n').map { it.trim().trimEnd('/') }.filter { it.isNotEmpty() }
}
