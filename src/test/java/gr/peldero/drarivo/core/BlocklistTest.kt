package gr.peldero.drarivo.core

import android.os.Looper
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sinkapi.SinkApiServer

@RunWith(RobolectricTestRunner::class)
class BlocklistTest {
    private lateinit var server: SinkApiServer
    private lateinit var prefs: SinkPrefs
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the file is resolved against filesDir on each access.
     */
    private val file get() = File(app.filesDir, "blocklist.txt")

    @Before
    fun setUp() {
        server = SinkApiServer("secret").start()
        prefs = SinkPrefs(app)
        prefs.baseUrl = server.baseUrl()
        prefs.token = "secret"
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The callback arrives asynchronously, so this polls every 20 ms for up to 8 seconds and idles
     * Robolectric's main looper each time so callbacks posted there can run; if none comes,
     * count!! throws.
     */
    private fun fetch(): Int {
        var count: Int? = null
        Blocklist.fetchNow(app) { count = it }
        val end = System.currentTimeMillis() + 8000
        while (count == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return count!!
    }

    @Test
    fun fetchNowStoresTheServerListAndCallsBackWithItsCount() {
        assertEquals(2, fetch())
        assertEquals(setOf("ads.tracker.example", "video-ads.example"), file.readLines().filter { it.isNotEmpty() }.toSet())
        assertEquals(2, Blocklist.size)
        assertTrue(Blocklist.isBlocked("ads.tracker.example"))
        // Matching ignores case and a trailing dot, and it covers names under a listed zone, while
        // the parent names stay unblocked.
        assertTrue(Blocklist.isBlocked("cdn.Video-Ads.example."))
        assertFalse(Blocklist.isBlocked("tracker.example"))
        assertFalse(Blocklist.isBlocked("example"))
    }

    @Test
    fun aFailedFetchKeepsTheStoredList() {
        // Seeds the file and loads it, so the failing fetch below has a stored list to keep.
        file.writeText("kept.example\n")
        Blocklist.load(app)
        prefs.token = "wrong"
        // -1 is what the callback reports for the failed fetch caused by the wrong token.
        assertEquals(-1, fetch())
        assertEquals("kept.example\n", file.readText())
        assertTrue(Blocklist.isBlocked("kept.example"))
    }
}
