/*
 * Checks UpdateChecker against a local update server that offers version code 42, named 1.9.3. The
 * server starts when the test instance is built, and the init block then points UpdateSources.host
 * at it, so every check in the instance reaches that server. Downloads go to the cache directory,
 * and the server counts them, which shows whether a file came from the network or the cache.
 */
package app.update

import gr.peldero.drarivo.core.SinkClient
import gr.peldero.drarivo.core.SinkPrefs
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import updateserver.UpdateServer

@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = UpdateServer(42, "1.9.3").start()

    init {
        UpdateSources.host = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun relativeApkUrlTakesTheUpdateHost() {
        val info = runBlocking { UpdateChecker.check() }!!
        // The manifest gives a relative path, which is joined to the update host.
        assertEquals(server.baseUrl() + "/apk/drarivo-42.apk", info.url)
        assertEquals("1.9.3", info.version)
    }

    @Test
    fun verifiedDownloadIsReusedFromTheCache() {
        val info = runBlocking { UpdateChecker.check() }!!
        val first = runBlocking { UpdateChecker.downloadApk(context, info) }!!
        assertEquals(File(context.cacheDir, "updates/drarivo-1.9.3.apk"), first)
        assertNotNull(runBlocking { UpdateChecker.downloadApk(context, info) })
        // The second call returns the cached, verified file without another download.
        assertEquals(1, server.apkDownloads.get())
    }

    @Test
    fun badHashDeletesTheDownload() {
        server.manifestSha256 = "00".repeat(32)
        val info = runBlocking { UpdateChecker.check() }!!
        assertNull(runBlocking { UpdateChecker.downloadApk(context, info) })
        assertFalse(File(context.cacheDir, "updates/drarivo-1.9.3.apk").exists())
    }

    @Test
    fun pathEscapingVersionNameIsRefused() {
        // A version name that climbs out of the updates folder is refused before any request is
        // made.
        val info = runBlocking { UpdateChecker.check() }!!.copy(versionName = "../../files/x")
        assertNull(runBlocking { UpdateChecker.downloadApk(context, info) })
        assertEquals(0, server.apkDownloads.get())
    }

    @Test
    fun ignoredVersionIsNotOffered() {
        val prefs = SinkPrefs(context)
        assertEquals(42, runBlocking { SinkClient.checkUpdate(prefs) }!!.versionCode)
        // Storing 42 as ignored makes checkUpdate return null for that same version.
        prefs.ignoredUpdateCode = 42
        assertNull(runBlocking { SinkClient.checkUpdate(prefs) })
    }
}
