/*
 * Drives the settings screen of MainActivity as a user would, and checks what each choice stores
 * in SinkPrefs and what it starts. Each test edits fields, clicks options or toggles switches
 * inside `settings`, which opens a fresh activity each time. It then reads the stored values back
 * through a new SinkPrefs. A local sink API server with token "t" answers the home screen's
 * fetches. An idling resource lays out shown dialogs so the app picker can be tested. A running
 * VPN is simulated through `DnsVpnService.setRunning`, and its restarts are counted from the
 * services Robolectric records as started.
 */
package app.settings

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.IdlingResource
import androidx.test.platform.app.InstrumentationRegistry
import app.update.UpdateSources
import drarivo.ui.SinkUiKt
import gr.peldero.drarivo.MainActivity
import gr.peldero.drarivo.core.Blocklist
import gr.peldero.drarivo.core.SinkPrefs
import gr.peldero.drarivo.vpn.DnsVpnService
import gr.peldero.drarivo.vpn.VpnShadows
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import sinkapi.SinkApiServer

// The app picker is a dialog: a window of its own, which Robolectric shows only when windows are
// drawn for real (else Compose waits for its layout for ever).
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2200dp", shadows = [VpnShadows.Service::class, VpnShadows.Builder::class])
class SettingsScreenTest {
    /**
     * The rule is empty because each test launches the activity itself through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SinkPrefs(app)
    private val server = SinkApiServer("t")

    @Before
    fun setUp() {
        server.start()
        // As a user who taps: in touch mode no field takes the focus by itself.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        IdlingRegistry.getInstance().register(dialogLayout)
        prefs.baseUrl = server.baseUrl()
        // The token matches the one the server was built with, so fetches succeed unless a test
        // changes it.
        prefs.token = "t"
        prefs.checkUpdates = false
        // Points update checks at a loopback address; updates are also switched off just above.
        UpdateSources.host = "http://127.0.0.1:1"
    }

    /**
     * A Compose view lays itself out again when it is drawn, and Robolectric does not draw a
     * dialog's window after it is shown: the shown dialog is laid out here while tests wait.
     */
    private val dialogLayout = object : IdlingResource {
        // Always idle: Espresso polls this while tests wait, and each poll lays out the latest
        // shown dialog as a side effect.
        override fun getName() = "dialog layout"

        // It never reports busy, so it has no transition to signal.
        override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) = Unit

        override fun isIdleNow(): Boolean {
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) layOut(dialog.window!!.decorView)
            return true
        }

        // Walks the view tree depth first and lays out every Compose root it meets, wherever it
        // sits under the dialog's decor view.
        fun layOut(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
        }
    }

    @After
    fun tearDown() {
        // Undoes setUp and clears the running flag that some tests set, since that flag outlives
        // the test.
        IdlingRegistry.getInstance().unregister(dialogLayout)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        DnsVpnService.setRunning(false)
        server.stop()
    }

    /**
     * Opens settings from the home screen and waits for the "Διακομιστής" section before running
     * the block. It returns the block's value, and the scenario is closed on the way out, so each
     * call sees a freshly started activity.
     */
    private fun <T> settings(block: () -> T): T = ActivityScenario.launch(MainActivity::class.java).use {
        compose.onNodeWithContentDescription("Ρυθμίσεις").performClick()
        waitFor("Διακομιστής")
        block()
    }

    /**
     * Needs an exact match of the whole text and fails after 15 seconds.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Clicks the text's node, scrolled into view where it lies in a scrolling list. */
    private fun click(text: String) {
        val node = compose.onNodeWithText(text)
        // performScrollTo throws when the node has no scrolling ancestor; that is ignored and the
        // click still happens.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /**
     * Finds an editable node whose label or text matches.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /** The switch of the row titled so: the first one after the title, the rows' nodes being siblings. */
    private fun switch(title: String): SemanticsNodeInteraction {
        // Works on semantics ids: it takes the title's siblings from the title onwards and picks
        // the first that carries a toggle state. It throws if no switch follows the title.
        val row = compose.onNodeWithText(title).fetchSemanticsNode()
        val after = row.parent!!.children.dropWhile { it.id != row.id }
        val id = after.first { SemanticsProperties.ToggleableState in it.config }.id
        return compose.onNode(SemanticsMatcher("switch of $title") { it.id == id }).performScrollTo()
    }

    /** How often the VPN was started since the last call; clears the record. */
    private fun vpnStarts(): Int {
        // Drains Robolectric's queue of started services, one intent per start.
        var n = 0
        while (shadowOf(app).nextStartedService != null) n++
        return n
    }

    @Test
    fun serverSettingsAreSavedAndTheNextFetchUsesThem() {
        // Stored values that cannot reach the server; only saving the fields below makes the fetch
        // work.
        prefs.baseUrl = "http://127.0.0.1:1"
        prefs.token = "wrong"
        settings {
            // The surrounding spaces are trimmed on save, as the stored baseUrl shows.
            field("Διεύθυνση API").performTextReplacement(" ${server.baseUrl()} ")
            field("Token").performTextReplacement("t")
            click("Αποθήκευση")
            // "1′" stores 60 refresh seconds and "5″" stores an API timeout of 5 seconds.
            click("1′")
            click("5″")
            waitFor("Μικτή κατάσταση")
            compose.onNodeWithText("1′").assertIsSelected()
        }
        val again = SinkPrefs(app)
        assertEquals(listOf(server.baseUrl(), "t", 60, 5), listOf(again.baseUrl, again.token, again.refreshSeconds, again.apiTimeoutSeconds))
    }

    @Test
    fun dnsSettingsFallBackAndRestartARunningVpn() {
        DnsVpnService.setRunning(true)
        settings {
            // Discards the starts recorded before the screen opened.
            vpnStarts()
            // Blank host, an out-of-range port and an empty plain DNS field are saved as
            // dns.example, 65535 and 9.9.9.9.
            field("DoT host").performTextReplacement("  ")
            field("Θύρα DoT").performTextReplacement("70000")
            field("Απλό DNS").performTextReplacement("")
            click("Αποθήκευση DNS")
            click("Μόνο DoT")
            click("0.0.0.0")
            click("2048")
            // One restart for each of the four actions: the DNS save and the three option clicks,
            // since the VPN counts as running.
            assertEquals(4, vpnStarts())
            // The delayed start tells that the new settings are in force.
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            compose.waitUntil(5_000) { notifications.allNotifications.isNotEmpty() }
        }
        val again = SinkPrefs(app)
        assertEquals(listOf("dns.example", 65535, "9.9.9.9", "DOT", "ZERO", 2048),
            listOf(again.dotHost, again.dotPort, again.plainDns, again.vpnUpstream, again.blockedResponse, again.dnsCacheSize))
        // Kept after a restart of the app: the screen shows what was saved.
        settings { compose.onNodeWithText("Μόνο DoT").assertIsSelected() }
    }

    @Test
    fun blocklistIsFetchedNowAndItsRefreshChosen() {
        // Loaded before any list file exists, so the screen starts at 0 zones.
        Blocklist.load(app)
        settings {
            compose.onNodeWithText("Λίστα: 0 ζώνες · ενημερώθηκε ποτέ").assertExists()
            click("Ανανέωση")
            // The refresh fetches a list of two names from the server and writes it to
            // blocklist.txt.
            waitFor("Λίστα: 2 ζώνες · ενημερώθηκε μόλις τώρα")
            switch("Τοπική λίστα μπλοκαρίσματος").performClick()
            click("Ποτέ")
        }
        assertEquals(false, SinkPrefs(app).localBlocklist)
        assertEquals(0, SinkPrefs(app).blocklistRefreshHours)
        assertEquals("ads.tracker.example\nvideo-ads.example\n", File(app.filesDir, "blocklist.txt").readText())
        // The app started again with none loaded: the stored list's size is shown.
        val stored = File(app.filesDir, "blocklist.txt").apply { delete() }
        Blocklist.load(app)
        stored.writeText("a.example\nb.example\nc.example\n")
        settings { compose.onNodeWithText("Λίστα: 3 ζώνες · ενημερώθηκε μόλις τώρα").assertExists() }
    }

    private fun install(pkg: String, label: String, launchable: Boolean) {
        // Registers the package. Only launchable ones also get a resolve info for a MAIN/LAUNCHER
        // intent restricted to that package.
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        if (launchable) {
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg)
            val activity = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info }
            shadowOf(app.packageManager).addResolveInfoForIntent(launch, ResolveInfo().apply { activityInfo = activity })
        }
    }

    private val inDialog = hasAnyAncestor(isDialog())

    /**
     * Reads the text of every node containing "com.example.", in semantics tree order, which is
     * the picker's display order.
     */
    private fun pickerPackages() = compose.onAllNodesWithText("com.example.", substring = true)
        .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text][0].text }

    @Test
    fun excludedAppsArePickedAndARunningVpnRestartsWithoutThem() {
        install("com.example.zeta", "zeta", true)
        install("com.example.alpha", "Alpha", true)
        install("com.example.beta", "beta", true)
        // Not launchable, so the picker never lists it.
        install("com.example.hidden", "Hidden", false)
        prefs.vpnUpstream = "PLAIN"
        prefs.plainDns = "127.0.0.1"
        prefs.probeHost = "127.0.0.1"
        DnsVpnService.setRunning(true)
        val started = settings {
            click("Επιλογή")
            // Launchable apps but this one, sorted by label whatever the case.
            assertEquals(listOf("com.example.alpha", "com.example.beta", "com.example.zeta"), pickerPackages())
            compose.onNode(hasText(app.packageName) and inDialog).assertDoesNotExist()
            switch("Alpha").performClick()
            click("Άκυρο")
            // Cancel discards the Alpha toggle and stores nothing.
            assertEquals(emptySet<String>(), SinkPrefs(app).excludedApps)

            click("Επιλογή")
            // The filter is case-insensitive: "ZE" keeps only zeta.
            compose.onNode(hasSetTextAction() and inDialog).performTextReplacement("ZE")
            assertEquals(listOf("com.example.zeta"), pickerPackages())
            switch("zeta").performClick()
            // Clearing the filter keeps zeta's selection, as the saved set shows.
            compose.onNode(hasSetTextAction() and inDialog).performTextReplacement("")
            switch("beta").performClick()
            // Discards earlier starts, so the intent returned below is the one the save asked for.
            vpnStarts()
            compose.onNode(hasText("Αποθήκευση") and inDialog).performClick()
            waitFor("2 εφαρμογές εκτός VPN")
            // The block's value is the intent of the VPN restart.
            shadowOf(app).nextStartedService
        }
        assertEquals(setOf("com.example.zeta", "com.example.beta"), SinkPrefs(app).excludedApps)
        assertEquals(DnsVpnService::class.java.name, started.component!!.className)
        // The restart it asked for, run: the VPN comes up again without those apps.
        DnsVpnService.setRunning(false)
        // Runs that restart intent as a real service start once the simulated running flag is
        // cleared.
        val service = Robolectric.buildService(DnsVpnService::class.java, started).create().startCommand(0, 1)
        try {
            compose.waitUntil(10_000) { DnsVpnService.isRunning }
            assertEquals(setOf("com.example.zeta", "com.example.beta"), VpnShadows.Builder.disallowed.toSet())
        } finally {
            service.destroy()
            // The disallowed list is shared across tests, so it is emptied here.
            VpnShadows.Builder.disallowed.clear()
        }
    }

    /**
     * Horizontal start of the first "DNS Sinkhole" node, in pixels of the root.
     */
    private fun homeListStart() = compose.onAllNodesWithText("DNS Sinkhole")[0].fetchSemanticsNode().boundsInRoot.left

    @Test
    fun appearanceAndOperationAreSavedAndResetRestoresTheDefaults() {
        // Measured before compact mode is turned on, as the reference for the padding check.
        val wide = ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Μικτή κατάσταση")
            homeListStart()
        }
        prefs.excludedApps = setOf("com.example.bank")
        prefs.dnsCacheSize = 256
        settings {
            click("Φωτεινό")
            switch("Συμπαγής εμφάνιση").performClick()
            switch("Προχωρημένες επιλογές").performClick()
            switch("Εκκίνηση VPN με το τηλέφωνο").performClick()
            switch("Έλεγχος ενημερώσεων").performClick()
            val saved = SinkPrefs(app)
            assertEquals(listOf("LIGHT", true, true, true, true),
                listOf(saved.themeMode, saved.compactUi, saved.showAdvanced, saved.startOnBoot, saved.checkUpdates))
            // The home list's padding follows the compact choice.
            click("←")
            compose.waitForIdle()
            val density = app.resources.displayMetrics.density
            // Compact mode moves the list 6 dp to the left; at a density of 2 that is 12 px, give
            // or take half a pixel.
            assertEquals(wide - 6 * density, homeListStart(), 0.5f)
            compose.onNodeWithContentDescription("Ρυθμίσεις").performClick()
            // The reset clears excluded apps, restores a cache of 1024 and turns compact, advanced
            // and boot start off. It leaves the server address as it was.
            click("Επαναφορά προεπιλογών φιλτραρίσματος")
            compose.onNodeWithText("1024").assertIsSelected()
        }
        val reset = SinkPrefs(app)
        assertEquals(listOf(emptySet<String>(), 1024, false, false, false, server.baseUrl()),
            listOf(reset.excludedApps, reset.dnsCacheSize, reset.compactUi, reset.showAdvanced, reset.startOnBoot, reset.baseUrl))
    }

    private fun saveDns(host: String, port: String, dns: String): SinkPrefs {
        // Calls the DNS save action directly with the three field states, skipping the screen, and
        // then reads the result back from a new SinkPrefs.
        DotHostUpdater(prefs, H.c0_2(mutableStateOf(host)), H.c0_2(mutableStateOf(port)), H.c0_2(mutableStateOf(dns))).invoke()
        return SinkPrefs(app)
    }

    @Test
    fun dotPortIsParsedAndClampedAndEmptyFieldsFallBack() {
        val ports = listOf("853", "+443", "0", "-5", "65536", "99999999999", "80x", "", " 53", "-").map { saveDns("h", it, "d").dotPort }
        // Worked cases: "+443" parses to 443, while "0" and "-5" clamp up to 1 and "65536" down to
        // 65535. "99999999999" overflows Int and, like "80x", "", " 53" and "-", falls back to
        // 853, so a port with a leading space is not trimmed.
        assertEquals(listOf(853, 443, 1, 1, 65535, 853, 853, 853, 853, 853), ports)
        // Host and plain DNS are trimmed, unlike the port.
        val saved = saveDns(" dot.test ", "853", " 127.0.0.53 ")
        assertEquals(listOf("dot.test", "127.0.0.53"), listOf(saved.dotHost, saved.plainDns))
        val empty = saveDns(" ", "853", "")
        assertEquals(listOf("dns.example", "9.9.9.9"), listOf(empty.dotHost, empty.plainDns))
    }

    @Test
    fun blocklistAgeIsToldInWords() {
        val file = File(app.filesDir, "blocklist.txt")
        // With no blocklist file the age reads "ποτέ".
        assertEquals("ποτέ", SinkUiKt.blocklistAgeText(app))
        file.writeText("a.example\n")
        val now = System.currentTimeMillis()
        val ages = listOf(0L, 59_000L, 5 * 60_000L, 3 * 3_600_000L + 60_000L, 2 * 86_400_000L + 1).map {
            file.setLastModified(now - it)
            SinkUiKt.blocklistAgeText(app)
        }
        // Anything under a minute, 0 or 59 s, reads "μόλις τώρα". Longer ages are shown in whole
        // units rounded down: 3 h 1 min becomes "3ω" and 2 days plus 1 ms becomes "2ημ".
        assertEquals(listOf("μόλις τώρα", "μόλις τώρα", "5′ πριν", "3ω πριν", "2ημ πριν"), ages)
    }
}
