/*
 * Runs MainActivity's home screen against a local sink API server with token "t" and checks what
 * it shows, fetches and starts. The screen is found by text through the Compose rule, and fetches
 * are counted through the hit counter the server shows in its "βίντεο n" line. VPN tests combine
 * Robolectric's consent and service shadows with a local UDP upstream, then drive DnsVpnService by
 * hand with the intents the screen started. Global private DNS settings and the boot broadcast are
 * set up per test and reset in finally blocks.
 */
package gr.peldero.drarivo

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ResolveInfo
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.sun.net.httpserver.HttpServer
import dnsup.UpstreamDnsServer
import gr.peldero.drarivo.core.PrivateDns
import gr.peldero.drarivo.core.SinkPrefs
import gr.peldero.drarivo.vpn.DnsVpnService
import gr.peldero.drarivo.vpn.VpnShadows
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import sinkapi.SinkApiServer

/** The home screen's jobs, run as a user runs them: MainActivity against the stand-in sink-api. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2200dp", shadows = [VpnShadows.Service::class, VpnShadows.Builder::class])
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SinkPrefs(app)
    /**
     * Started at construction, so each test instance gets its own server.
     */
    private val server = SinkApiServer("t").start()

    @Before
    fun setUp() {
        prefs.baseUrl = server.baseUrl()
        prefs.token = "t"
        prefs.checkUpdates = false
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun home(block: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use(block)

    private fun waitFor(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    // A fetch of the old address that is still running may answer last: refresh until the text shows.
    private fun refreshUntil(text: String, and: () -> Boolean = { true }) = compose.waitUntil(15_000) {
        (compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() && and()).also { found ->
            if (!found && compose.onAllNodesWithText("↻").fetchSemanticsNodes().isNotEmpty()) shown("↻").performClick()
        }
    }

    private fun shown(text: String) = compose.onNodeWithText(text, substring = true)

    // The stand-in counts one hit per host on each read, so "βίντεο n" tells how many reads ran.
    private fun reads(): Int = compose.onAllNodesWithText("βίντεο ", substring = true).fetchSemanticsNodes()
        .firstOrNull()?.config?.get(SemanticsProperties.Text)?.first()?.text?.substringAfter(' ')?.toInt() ?: 0

    private fun switches() = compose.onAllNodes(isToggleable())

    // The switch on the same line as the text.
    private fun switchBeside(text: String): SemanticsNodeInteraction {
        val y = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.center.y
        val all = switches().fetchSemanticsNodes()
        // Picks the toggleable node whose vertical centre lies nearest the text's centre. The text
        // must be laid out, since nothing is scrolled here.
        return switches()[all.indices.minBy { abs(all[it].boundsInRoot.center.y - y) }]
    }

    private fun privateDns(mode: String, host: String) {
        // Writes the mode and host the way the system's own settings store them.
        Settings.Global.putString(app.contentResolver, "private_dns_mode", mode)
        Settings.Global.putString(app.contentResolver, "private_dns_specifier", host)
    }

    @Test
    fun showsTheStateAndFetchesAgainOnRefreshAndResume() {
        home { scenario ->
            waitFor("Μικτή κατάσταση")
            for (text in listOf("4620 ζώνες", "4500", "ads.tracker.example", "JSON 1", "Ιδιωτικό DNS", "unknown")) {
                compose.onNodeWithText(text).assertExists()
            }
            shown("NXDOMAIN · 4620 ζώνες").assertExists()
            // Exactly two nodes read "ενεργή".
            compose.onAllNodesWithText("ενεργή").assertCountEquals(2)
            val first = reads()
            shown("↻").performClick()
            // One click adds exactly one read.
            compose.waitUntil(5_000) { reads() == first + 1 }
            // A resume within 3 s of the last fetch leaves it be; a later one fetches again.
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            compose.waitForIdle()
            // Half a second after a resume that came too soon, the count is unchanged; after three
            // more seconds a second resume fetches.
            Thread.sleep(500)
            assertEquals(first + 1, reads())
            Thread.sleep(3_000)
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            compose.waitUntil(5_000) { reads() == first + 2 }
        }
    }

    @Test
    fun refreshesEveryRefreshSeconds() {
        // At a refresh of one second, at least two reads land within five seconds.
        prefs.refreshSeconds = 1
        home {
            waitFor("Μικτή κατάσταση")
            val first = reads()
            compose.waitUntil(5_000) { reads() >= first + 2 }
        }
    }

    @Test
    fun showsWrongTokenBadJsonAndServerDown() {
        // A server expecting another token, so the app's "t" gets HTTP 401.
        val other = SinkApiServer("other").start()
        val junk = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Answers 200 with the five bytes "<html", which is not JSON.
        junk.createContext("/") { it.sendResponseHeaders(200, 5); it.responseBody.use { out -> out.write("<html".toByteArray()) } }
        junk.start()
        try {
            home {
                waitFor("Μικτή κατάσταση")
                // A wrong token stops at the first endpoint: the second, which would answer and
                // clear the error, is not asked.
                prefs.baseUrl = "${other.baseUrl()},${server.baseUrl()}"
                refreshUntil("Σφάλμα: HTTP 401: λάθος token")
                prefs.baseUrl = "http://127.0.0.1:${junk.address.port}"
                refreshUntil("Σφάλμα: Άκυρη απάντηση JSON")
                // Server down: the error shows under the last state, which stays.
                server.stop()
                prefs.baseUrl = server.baseUrl()
                // Waits for an error whose text no longer mentions the invalid answer, meaning the
                // refused connection has been reported.
                refreshUntil("Σφάλμα: ") { compose.onAllNodesWithText("Άκυρη απάντηση", substring = true).fetchSemanticsNodes().isEmpty() }
                shown("Μικτή κατάσταση").assertExists()
            }
        } finally {
            junk.stop(0)
            other.stop()
        }
    }

    @Test
    fun serverSwitchesAskFirstAndCancelChangesNothing() {
        home {
            waitFor("Μικτή κατάσταση")
            // Switch order on this screen: 0 is the VPN, 1 the DNS Sinkhole and 2 the Adblock
            // lists.
            switches()[1].performClick()
            waitFor("Απενεργοποίηση: DNS Sinkhole")
            compose.onNodeWithText("Άκυρο").performClick()
            compose.waitForIdle()
            assertEquals(0, compose.onAllNodesWithText("Απενεργοποίηση: DNS Sinkhole").fetchSemanticsNodes().size)
            assertTrue(server.sink())
            switches()[1].performClick()
            compose.onNodeWithText("Απενεργοποίηση").performClick()
            // With the sinkhole off only the lists switch stays on, because the VPN is not
            // running.
            compose.waitUntil(5_000) { compose.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().size == 1 }
            assertFalse(server.sink())
            switches()[2].performClick()
            waitFor("Απενεργοποίηση: Λίστες Adblock")
            compose.onNodeWithText("Απενεργοποίηση").performClick()
            compose.waitUntil(5_000) { !server.lists() }
            compose.waitUntil(5_000) { compose.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun vpnSwitchAsksConsentRunsTheFilterAndStops() {
        val upstream = UpstreamDnsServer().startUdp()
        prefs.vpnUpstream = "PLAIN"
        prefs.plainDns = upstream.udpAddress()
        prefs.probeHost = "127.0.0.1"
        // A blocklist of one name is written so that a query for it is blocked.
        prefs.blocklistRefreshHours = 0
        File(app.filesDir, "blocklist.txt").writeText("blocked.example\n")
        // A private DNS host is set, so the switch first shows a notice naming it.
        privateDns("hostname", "dns-one.example")
        // A non-null prepare result makes the screen ask for VPN consent through that intent.
        ShadowVpnService.setPrepareResult(Intent("consent"))
        val service = Robolectric.buildService(DnsVpnService::class.java)
        try {
            home { scenario ->
                waitFor("Μικτή κατάσταση")
                switches()[0].performClick()
                waitFor("Έχεις ήδη «Ιδιωτικό DNS» (dns-one.example)")
                compose.onNodeWithText("Συνέχεια").performClick()
                compose.waitForIdle()
                scenario.onActivity {
                    val consent = shadowOf(it).nextStartedActivityForResult
                    assertEquals("consent", consent.intent.action)
                    // Consent is granted by returning RESULT_OK for the recorded request.
                    shadowOf(it).receiveResult(consent.intent, Activity.RESULT_OK, null)
                }
                compose.waitForIdle()
                assertTrue(app.getSharedPreferences("vpn", 0).getBoolean("enabled", false))
                // The service is started with the intent the screen sent, as start id 1.
                service.withIntent(shadowOf(app).nextStartedService).create().startCommand(0, 1)
                compose.waitUntil(10_000) { DnsVpnService.isRunning }
                service.get().resolveQuery(query("blocked.example"))
                assertTrue(DnsVpnService.stats.value.blocked > 0)
                // The home line repeats the service's live counts and last domain.
                compose.waitUntil(5_000) {
                    val stats = DnsVpnService.stats.value
                    compose.onAllNodesWithText("Ερωτήσεις DNS: ${stats.queries} · μπλοκαρισμένες: ${stats.blocked} · τελευταίο: ${stats.lastDomain}")
                        .fetchSemanticsNodes().isNotEmpty()
                }
                switches()[0].performClick()
                compose.waitForIdle()
                assertFalse(app.getSharedPreferences("vpn", 0).getBoolean("enabled", true))
                // The stop intent sent by the screen is delivered to the same service as start id
                // 2.
                service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
                assertFalse(DnsVpnService.isRunning)
                compose.waitUntil(5_000) { compose.onAllNodesWithText("Ερωτήσεις DNS", substring = true).fetchSemanticsNodes().isEmpty() }
            }
        } finally {
            service.destroy()
            upstream.stop()
            privateDns("off", "")
        }
    }

    @Test
    fun privateDnsCardCopiesAndOpensTheSystemSettings() {
        privateDns("opportunistic", "")
        val settings = Intent("android.settings.PRIVATE_DNS_SETTINGS")
        // Gives the settings intent a resolver so the button can open it.
        shadowOf(app.packageManager).addResolveInfoForIntent(settings, ResolveInfo())
        try {
            home { scenario ->
                waitFor("Μικτή κατάσταση")
                compose.onNodeWithText("αυτόματο").assertExists()
                compose.onNodeWithText("Αντιγραφή").performClick()
                val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
                // The host the card offers is copied and a toast confirms it.
                assertEquals("dns-one.example", clip.getItemAt(0).text)
                assertEquals("Αντιγράφηκε: dns-one.example", ShadowToast.getTextOfLatestToast())
                compose.onNodeWithText("Άνοιγμα ρυθμίσεων DNS").performClick()
                scenario.onActivity { assertEquals(settings.action, shadowOf(app).nextStartedActivity.action) }
            }
        } finally {
            privateDns("off", "")
        }
    }

    @Test
    fun privateDnsLabels() {
        // A hostname equal to dns-one.example in any case counts as enabled and keeps its case in
        // the label. Any other host is labelled as another server and is not enabled.
        assertTrue(PrivateDns.Status("hostname", "DNS-ONE.example").enabled)
        assertEquals("DNS-ONE.example", PrivateDns.Status("hostname", "DNS-ONE.example").label)
        assertEquals("other.example (άλλος διακομιστής)", PrivateDns.Status("hostname", "other.example").label)
        assertFalse(PrivateDns.Status("hostname", "other.example").enabled)
        assertEquals("αυτόματο", PrivateDns.Status("opportunistic", "").label)
        assertEquals("ανενεργό", PrivateDns.Status("off", "").label)
    }

    @Test
    fun themeToggleSwitchesAndIsKept() {
        home { scenario ->
            waitFor("Μικτή κατάσταση")
            // From the default theme, the first toggle stores LIGHT; after a recreate the stored
            // LIGHT is kept and the toggle turns it DARK.
            compose.onNodeWithContentDescription("Αλλαγή θέματος").performClick()
            compose.waitForIdle()
            assertEquals("LIGHT", prefs.themeMode)
            // Started again, it is light: the toggle now turns it dark.
            scenario.recreate()
            waitFor("Μικτή κατάσταση")
            compose.onNodeWithContentDescription("Αλλαγή θέματος").performClick()
            compose.waitForIdle()
            assertEquals("DARK", prefs.themeMode)
        }
    }

    @Test
    fun aSettingThatRestartsTheVpnPostsTheServiceNotice() {
        // Marked running, so a setting change restarts the VPN instead of leaving it stopped.
        DnsVpnService.setRunning(true)
        try {
            home {
                waitFor("Μικτή κατάσταση")
                compose.onNodeWithContentDescription("Ρυθμίσεις").performClick()
                waitFor("Διακομιστής")
                compose.onNodeWithText("0.0.0.0").performClick()
                assertEquals(DnsVpnService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
                val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
                // The restart posts its notice under id 2.
                compose.waitUntil(5_000) { notices.getNotification(2) != null }
            }
        } finally {
            DnsVpnService.setRunning(false)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h4000dp")
    fun bootStartsTheVpnOnlyWhenAskedAndLeftEnabled() {
        app.getSharedPreferences("vpn", 0).edit().putBoolean("enabled", true).apply()
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        app.sendBroadcast(boot)
        // Runs the boot receiver, which is queued on the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Enabled alone is not enough: boot start has not been chosen yet.
        assertNull(shadowOf(app).nextStartedService)
        home {
            waitFor("Μικτή κατάσταση")
            compose.onNodeWithContentDescription("Ρυθμίσεις").performClick()
            waitFor("Διακομιστής")
            switchBeside("Εκκίνηση VPN με το τηλέφωνο").performClick()
            compose.waitForIdle()
        }
        assertTrue(prefs.startOnBoot)
        app.sendBroadcast(boot)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // With both boot start and enabled set, boot starts the VPN service.
        assertEquals(DnsVpnService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Turned off by the user, it stays off.
        app.getSharedPreferences("vpn", 0).edit().putBoolean("enabled", false).apply()
        app.sendBroadcast(boot)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Enabled is false now, so boot starts nothing even with boot start chosen.
        assertNull(shadowOf(app).nextStartedService)
    }

    // A DNS question for the name, type A.
    private fun query(name: String): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        // Header: id 0x1234, recursion desired, one question, no other records.
        out.write(byteArrayOf(0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0))
        // Each label is written with its length first: "blocked.example" becomes 7 "blocked" 7
        // "example".
        for (label in name.split('.')) {
            out.write(label.length)
            out.write(label.toByteArray())
        }
        // The root's zero length ends the name, then type A (1) and class IN (1).
        out.write(byteArrayOf(0, 0, 1, 0, 1))
        return out.toByteArray()
    }
}
