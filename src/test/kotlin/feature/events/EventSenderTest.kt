/*
 * Each test starts an HttpServer on a free loopback port that serves the config string at
 * /api/v1/config and records every event POST body at /gateway/v1/events, then points app.apiHost
 * at it and starts Koin. Tests queue events through the core tracker of FeatureComponents and then
 * drive EventSender, ItemSaver or EventQueue resolved from Koin. Per test they swap the config
 * string and the answer function, which decides each POST's reply.
 */
package feature.events

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import feature.core.platform.Event
import feature.core.platform.EventMapper
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import unnamed.KoinModulesConfig

/**
 * The sender's answers to the statistics server (207, 500, failures in a row) and the bounded flush, with the
 * Koin-built queue, sender and transport against a loopback server whose config and answers each test sets.
 */
class EventSenderTest {
    /**
     * Daemon threads keep the pool from holding the JVM open, including handlers that are still
     * sleeping.
     */
    private val pool = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    private lateinit var server: HttpServer
    private var config = "{}"
    /**
     * A length of -1 sends 204 with no response body.
     */
    private var answer: (HttpExchange) -> Unit = { it.sendResponseHeaders(204, -1) }
    private val bodies = CopyOnWriteArrayList<String>()

    private val koin get() = KoinPlatform.getKoin()
    private val sender get() = koin.get<EventSender>()
    private val queue get() = koin.get<EventQueue>()

    @BeforeTest
    fun setUp() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/api/v1/config") { ex ->
            val bytes = config.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        // The body is recorded before the answer runs. If the answer sends no headers, ex.close
        // drops the connection unanswered.
        server.createContext("/gateway/v1/events") { ex ->
            bodies += ex.requestBody.readBytes().decodeToString()
            answer(ex)
            ex.close()
        }
        server.executor = pool
        server.start()
        System.setProperty("app.dir", Files.createTempDirectory("sender").toString())
        System.setProperty("app.apiHost", "http://localhost:${server.address.port}")
        startKoin { KoinModulesConfig(this) }
    }

    @AfterTest
    fun tearDown() {
        stopKoin()
        server.stop(0)
        pool.shutdownNow()
        System.clearProperty("app.dir")
        System.clearProperty("app.apiHost")
    }

    private fun answerWith(code: Int, body: String = "") = { ex: HttpExchange ->
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.length.toLong())
        if (body.isNotEmpty()) ex.responseBody.use { it.write(body.toByteArray()) }
    }

    @Test
    fun partialAnswerFailsOnlyTheEventsAtTheReportedPositions() = runBlocking {
        val built = mutableListOf<Event>()
        // Three events are built: shown, tap, shown. Each is mapped to a remote event stamped with
        // the current time.
        Tracker { built += it }.getCore().run { authShown(); authButtonTap(); authShown() }
        val sent = built.map { EventMapper.toRemoteEvent(it, Clock.System.now())!! }
        // The errors array lines up with the batch: null, error, null. So only sent[1], the tap,
        // comes back as invalid.
        answer = answerWith(207, """{"details":{"errors":[null,{"eventName":"tmazing.auth.button.tap"},null]}}""")

        val result = koin.get<ItemSaver>().saveAll(sent)

        assertEquals(PartiallyInvalid(listOf(sent[1])), result)
    }

    @Test
    fun serverErrorRequeuesTheBatchForTheNextSend() = runBlocking {
        koin.get<FeatureComponents>().core.run { authShown(); authButtonTap() }
        answer = answerWith(500)
        // A 500 leaves both events in the queue, and the next send posts them again.
        sender.sendBatches()
        assertEquals(2, queue.size())

        answer = answerWith(204)
        sender.sendBatches()
        assertEquals(0, queue.size())
        // The same two events (same uuids) were posted again.
        val uuids = bodies.map { Regex("\"uuid\":\"([^\"]+)\"").findAll(it).map { m -> m.value }.toList() }
        assertEquals(2, uuids[1].size)
        assertEquals(uuids[0], uuids[1])
    }

    @Test
    fun failuresOverTheThresholdPauseTheLoopForTheRetryTimeout() = runTest {
        // Batch size 1, a 10 s collect period, an error threshold of 2 and a 100 s retry timeout.
        config = """{"analyticsBatchSize":1,"analyticsCollectPeriodInSeconds":10,"analyticsErrorsThreshold":2,"analyticsRetryTimeoutInSeconds":100}"""
        val attempts = CopyOnWriteArrayList<Long>()
        // Captured so the handler, which runs on a pool thread, can read virtual time.
        val scheduler = testScheduler
        // The connection is dropped unanswered, so each send attempt fails with an exception.
        answer = { attempts += scheduler.currentTime }
        repeat(6) { koin.get<FeatureComponents>().core.authShown() }

        // backgroundScope cancels the sender's endless loop when the test ends.
        backgroundScope.launch { sender.start() }
        // Waits in real time on Dispatchers.Default while virtual time runs ahead. distinct merges
        // attempts made at the same virtual instant.
        withContext(Dispatchers.Default) { withTimeout(20_000) { while (attempts.distinct().size < 4) delay(10) } }

        // Three failures in a row go over the threshold of 2: a 100 s pause, then the loop runs again.
        assertEquals(listOf(10_000L, 20_000L, 30_000L, 140_000L), attempts.distinct().take(4))
    }

    @Test
    fun flushGivesUpAfterItsTimeoutWithoutFailing() {
        // The server holds every answer for 5 s.
        answer = { Thread.sleep(5_000); it.sendResponseHeaders(204, -1) }
        koin.get<FeatureComponents>().core.authShown()
        val start = System.nanoTime()
        runBlocking { sender.flush() }
        val millis = (System.nanoTime() - start) / 1_000_000
        // flush returns well before that answer arrives, but the request had still reached the
        // server once.
        assertTrue(millis < 3_000, "flush took $millis ms")
        assertEquals(1, bodies.size)
    }
}
