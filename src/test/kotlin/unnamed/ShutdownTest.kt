package unnamed

import core.di.AnalyticsKey
import feature.auth.mapper.AuthApi
import feature.config.ConfigLoader
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.file.Files
import java.util.Properties
import kotlin.coroutines.CoroutineContext
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertTrue
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatformTools

class ShutdownTest {
    private val server = standin.config.start(0)

    @AfterTest
    fun tearDown() {
        stopKoin()
        server.stop(0)
        System.clearProperty("app.dir")
        System.clearProperty("app.apiHost")
    }

    private fun closeEventsSent() = standin.config.eventsLog.takeIf { it.exists() }?.readLines().orEmpty().count { "close.tap" in it }

    // Starts the modules as main() does against the given host and signs in with the stand-in's account; the config is
    // loaded if asked, as the running program has it by then. Then runs the hook the program registers with the runtime
    // and returns how long it took.
    private fun signInAndShutDown(apiHost: String, configLoaded: Boolean): Long {
        System.setProperty("app.dir", Files.createTempDirectory("shutdown").toString())
        System.setProperty("app.apiHost", apiHost)
        KoinPlatformTools.defaultContext().startKoin(KoinModulesConfig::invoke)
        val account = Properties().apply { File("stubs/account.properties").reader().use(::load) }
        val auth = GlobalContext.get().get<AuthApi>()
        runBlocking {
            auth.register(account.getProperty("appleId"), account.getProperty("password"), account.getProperty("code"))
            if (configLoaded) GlobalContext.get().get<ConfigLoader>().load()
        }
        val start = System.nanoTime()
        Class.forName("unnamed.MainKt").getDeclaredMethod("onShutdown").apply { isAccessible = true }.invoke(null)
        return (System.nanoTime() - start) / 1_000_000
    }

    private fun sessionKept() = runBlocking { GlobalContext.get().get<AuthApi>().logout() } != null

    @Test
    fun shutdownFlushesTheCloseEventAndKeepsTheSession() {
        val sent = closeEventsSent()
        signInAndShutDown("http://localhost:${server.address.port}", configLoaded = true)
        // The close event queued by the hook reached the statistics server before the hook returned.
        assertTrue(closeEventsSent() > sent)
        // A normal exit keeps the session, so the next start opens the device screen.
        assertTrue(sessionKept())
        for (key in listOf(AnalyticsKey.Analytics, AnalyticsKey.ViewModel)) {
            assertTrue(GlobalContext.get().get<CoroutineContext>(key)[Job]!!.isCancelled, "$key context cancelled")
        }
    }

    @Test
    fun aServerThatNeverAnswersDoesNotHoldUpTheExit() {
        // Connections are taken into the backlog and never answered.
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { silent ->
            // The flush gives up after its one-second timeout instead of waiting for the HTTP client's own ones.
            val millis = signInAndShutDown("http://localhost:${silent.localPort}", configLoaded = false)
            assertTrue(millis < 3_000, "hook returned after $millis ms")
            assertTrue(sessionKept())
        }
    }
}
