package feature.core.di

import com.sun.net.httpserver.HttpServer
import core.di.AnalyticsKey
import feature.auth.login.analytics.AnalyticsTracker
import feature.config.ConfigLoader
import feature.events.EventSender
import java.nio.file.Files
import kotlin.coroutines.CoroutineContext
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import unnamed.AppStartCoroutine
import unnamed.KoinModulesConfig
import unnamed.TrackerProvider

/**
 * Events built by the program's screens and shutdown reach the config/statistics stand-in through the
 * Koin-built queue and sender, as main() and the shutdown hook join them.
 */
class EventModuleTest {
    private lateinit var server: HttpServer
    private var logStart = 0L

    @BeforeTest
    fun setUp() {
        server = standin.config.start(0)
        logStart = standin.config.eventsLog.length()
        System.setProperty("app.dir", Files.createTempDirectory("events").toString())
        System.setProperty("app.apiHost", "http://localhost:${server.address.port}")
        startKoin { KoinModulesConfig(this) }
    }

    @AfterTest
    fun tearDown() {
        stopKoin()
        server.stop(0)
        System.clearProperty("app.dir")
        System.clearProperty("app.apiHost")
    }

    // The event names the stand-in accepted during this test.
    private fun accepted(): String =
        standin.config.eventsLog.takeIf { it.isFile }?.readBytes()?.drop(logStart.toInt())?.toByteArray()?.decodeToString() ?: ""

    @Test
    fun signInScreenEventReachesTheServerThroughTheSendLoop() = runTest {
        val koin = KoinPlatform.getKoin()
        // As the sign-in screen does when it is shown; the send loop waits one collect period (virtual here).
        koin.get<AnalyticsTracker>().trackShown()
        backgroundScope.launch { koin.get<EventSender>().start() }
        withContext(Dispatchers.Default) {
            withTimeout(20_000) { while ("\"tmazing.auth.shown\"" !in accepted()) delay(20) }
        }
    }

    @Test
    fun closeEventIsFlushedAtShutdown() {
        // The running program has loaded its config in the send loop long before it is closed.
        runBlocking { KoinPlatform.getKoin().get<ConfigLoader>().load() }
        // As onShutdown does: the close event, then the bounded flush on the analytics context.
        TrackerProvider().getStorage().tmazingCloseTap()
        val analytics = KoinPlatform.getKoin().get<CoroutineContext>(AnalyticsKey.Analytics)
        runBlocking(block = AppStartCoroutine.create(analytics))
        assertTrue("\"tmazing.close.tap\"" in accepted(), accepted())
    }
}
