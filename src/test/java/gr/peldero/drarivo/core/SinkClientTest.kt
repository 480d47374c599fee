package gr.peldero.drarivo.core

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sinkapi.SinkApiServer

@RunWith(RobolectricTestRunner::class)
class SinkClientTest {
    private lateinit var server: SinkApiServer
    private lateinit var prefs: SinkPrefs

    @Before
    fun setUp() {
        server = SinkApiServer("secret").start()
        prefs = SinkPrefs(RuntimeEnvironment.getApplication())
        prefs.baseUrl = server.baseUrl()
        prefs.token = "secret"
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun fetchReadsTheServerState() {
        // fetch and toggle are suspending functions, so each call runs under runBlocking on the
        // test thread.
        val r = runBlocking { SinkClient.fetch(prefs) }
        assertNull(r.error)
        val s = r.state!!
        assertEquals("mixed", s.mode)
        assertTrue(s.sink && s.lists)
        assertEquals(4500, s.zones.lists)
        assertTrue(s.allServicesHealthy)
        assertTrue(s.hits.uptimeSeconds > 0)
        assertTrue(s.outside.updatedAt > 0)
        assertTrue(s.fetchedAt > 0)
    }

    @Test
    fun toggleChangesTheStateAndAnswersIt() {
        // Turning the sink off leaves only the lists, so the answered mode is "lists"; the
        // server's own flag and a fresh fetch confirm the change was stored.
        val r = runBlocking { SinkClient.toggle(prefs, "sink", false) }
        assertEquals("lists", r.state!!.mode)
        assertFalse(server.sink())
        assertEquals("lists", runBlocking { SinkClient.fetch(prefs) }.state!!.mode)
    }

    @Test
    fun wrongTokenStopsAtTheFirstEndpoint() {
        val other = SinkApiServer("other").start()
        try {
            // The second endpoint would accept the token: reaching it would give a state.
            prefs.baseUrl = other.baseUrl() + ", " + server.baseUrl()
            val r = runBlocking { SinkClient.fetch(prefs) }
            assertNull(r.state)
            assertTrue(r.error!!.contains("401"))
        } finally {
            other.stop()
        }
    }

    @Test
    fun unreachableEndpointFallsOverToTheNext() {
        // Nothing is expected to listen on loopback port 1, so the connection fails and the client
        // moves on to the second endpoint.
        prefs.baseUrl = "http://127.0.0.1:1/, " + server.baseUrl()
        assertEquals("mixed", runBlocking { SinkClient.fetch(prefs) }.state!!.mode)
    }

    @Test
    fun invalidJsonIsAnErrorNotAnException() {
        // A bare JDK HTTP server on an ephemeral loopback port, answering /api/state with status
        // 200 and a malformed body.
        val bad = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        bad.createContext("/api/state") { ex ->
            val b = "{not json".toByteArray()
            ex.sendResponseHeaders(200, b.size.toLong())
            ex.responseBody.use { it.write(b) }
        }
        bad.start()
        try {
            prefs.baseUrl = "http://127.0.0.1:" + bad.address.port
            val r = runBlocking { SinkClient.fetch(prefs) }
            assertNull(r.state)
            assertEquals("Άκυρη απάντηση JSON", r.error)
        } finally {
            bad.stop(0)
        }
    }

    @Test
    fun partialDocumentTakesTheDefaults() {
        // fetchedAt is passed in as 5. In top_hosts the non-object 1 is dropped and a host with no
        // count gets 0. The string "null" for error is read as no error.
        val s = SinkParser.parse("""{"mode":"lists","hits":{"top_hosts":[1,{"host":"a.example"}]},"error":"null"}""", 5L)
        assertEquals("lists", s.mode)
        assertEquals(listOf(HostHit("a.example", 0)), s.hits.topHosts)
        assertEquals(ZoneGroups(), s.zones)
        assertEquals(OutsideMode(), s.outside)
        assertNull(s.error)
        assertEquals(5L, s.fetchedAt)
    }
}
