/*
 * Checks how ConfigLoader decides between its cached config and a fetch from the HTTP server that
 * is started on a free port for each test. The decision rests on a TIMESTAMP in the user
 * preferences node CONFIG. The first test goes through Koin with the on-disk cache in a temporary
 * app directory, and the others build the loader by hand over MemoryCache. Together they cover
 * these outcomes: a fresh stamp reads the cache and fetches only when it is empty, and a
 * 25-hour-old stamp fetches again and renews both cache and stamp. A failed save and an
 * unreachable server both yield TMazingConfig.DEFAULT.
 */
package feature.config

import com.sun.net.httpserver.HttpServer
import common.cache.CacheStore
import common.resource.RemoteResource
import feature.config.model.TMazingConfig
import java.io.IOException
import java.net.ServerSocket
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import java.util.prefs.Preferences
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import unnamed.KoinModulesConfig

class ConfigLoaderTest {
    // The loader keeps its day stamp in the user's preferences: saved here and put back after each test.
    private val prefs = Preferences.userRoot().node("CONFIG")
    /**
     * Null when no stamp existed, in which case tearDown removes the key instead of writing it
     * back.
     */
    private val savedStamp = prefs.get("TIMESTAMP", null)
    private lateinit var server: HttpServer
    private lateinit var host: String
    private val json = Json { ignoreUnknownKeys = true }

    @BeforeTest
    fun setUp() {
        // Port 0 lets the system choose a free port; host is built from the port actually bound.
        server = standin.config.start(0)
        host = "http://localhost:${server.address.port}"
        // Set before any loader is built, so every fetch in these tests goes to this server unless
        // a test overrides it.
        System.setProperty("app.apiHost", host)
    }

    @AfterTest
    fun tearDown() {
        stopKoin()
        server.stop(0)
        System.clearProperty("app.apiHost")
        System.clearProperty("app.dir")
        if (savedStamp == null) prefs.remove("TIMESTAMP") else prefs.put("TIMESTAMP", savedStamp)
    }

    @Test
    fun loadsTheStandInConfigThroughKoinAndRereadsItsCacheWithinTheDay() {
        // A fresh temporary directory, so the on-disk cache starts empty.
        System.setProperty("app.dir", Files.createTempDirectory("config").toString())
        // With no stamp, the first load has to fetch from the server.
        prefs.remove("TIMESTAMP")
        val koin = startKoin { KoinModulesConfig(this) }.koin

        val config = runBlocking { koin.get<ConfigLoader>().load() }
        assertEquals("1.2.9", config.latestVersion)
        assertEquals(100, config.analyticsBatchSize)
        assertEquals(listOf("Example Notes", "Example Weather"), config.supportedApps.map { it.storeName })
        // The expected icon address includes the server's host and port, so it differs on every
        // run.
        assertEquals(RemoteResource("$host/api/v1/icons/notes.png"), config.supportedApps[0].icon)

        // A restart within the day: a new loader over the same cache, with the server gone, still has the fetched config.
        server.stop(0)
        // The same cache instance from Koin goes into the new loader; only the loader is new.
        val again = runBlocking { ConfigLoader(koin.get(), Dispatchers.IO, koin.get()).load() }
        // The two configs are compared through toString.
        assertEquals(config.toString(), again.toString())
    }

    @Test
    fun freshStampReadsTheCacheAndFetchesOnlyWhenTheEntryIsMissing() {
        // The stamp is set to now, so it counts as fresh.
        prefs.putLong("TIMESTAMP", System.currentTimeMillis())
        // The cached JSON holds only latestVersion; the value must come from the cache, not from
        // the server.
        assertEquals("9.9.9", load(MemoryCache("""{"latestVersion":"9.9.9"}""")).latestVersion)

        val empty = MemoryCache(null)
        assertEquals("1.2.9", load(empty).latestVersion)
        // Even with a fresh stamp, an empty cache leads to a fetch, and the fetched config is then
        // saved.
        assertTrue(empty.text!!.contains("1.2.9"))
    }

    @Test
    fun staleStampFetchesAgainAndRenewsCacheAndStamp() {
        val start = System.currentTimeMillis()
        // 25 hours is past one day, so the stamp counts as stale.
        prefs.putLong("TIMESTAMP", start - TimeUnit.HOURS.toMillis(25))
        val cache = MemoryCache("""{"latestVersion":"9.9.9"}""")

        assertEquals("1.2.9", load(cache).latestVersion)
        // The cached 9.9.9 was replaced by the fetched config, and the stamp moved to at least the
        // test's start time.
        assertTrue(cache.text!!.contains("1.2.9"))
        assertTrue(prefs.getLong("TIMESTAMP", 0) >= start)
    }

    @Test
    fun failedPutGivesTheDefaultsForTheProcessAndKeepsTheOldStamp() {
        val old = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25)
        prefs.putLong("TIMESTAMP", old)
        // With failPut set, every save throws, so the fetched config cannot be stored.
        val loader = loader(MemoryCache(null, failPut = true))

        // The server is up, yet a failed save still yields the defaults, and the stamp stays at
        // the old value.
        assertEquals(TMazingConfig.DEFAULT, runBlocking { loader.load() })
        assertEquals(old, prefs.getLong("TIMESTAMP", 0))
        // No retry later in the same run.
        assertEquals(TMazingConfig.DEFAULT, runBlocking { loader.load() })
    }

    @Test
    fun serverDownGivesTheDefaults() {
        prefs.remove("TIMESTAMP")
        // ServerSocket(0) takes a free port and use closes it again, so nothing should be
        // listening when the loader connects.
        System.setProperty("app.apiHost", "http://localhost:${ServerSocket(0).use { it.localPort }}")
        assertEquals(TMazingConfig.DEFAULT, load(MemoryCache(null)))
    }

    /**
     * Builds the fetcher with the test's lenient json and a new OkHttpClient, leaving Koin out.
     */
    private fun loader(cache: CacheStore) = ConfigLoader(ConfigFetcher(json, Dispatchers.IO, OkHttpClient()), Dispatchers.IO, cache)

    private fun load(cache: CacheStore) = runBlocking { loader(cache).load() }

    /** The cache entry as JSON text in memory; a failing put stands for a full or read-only disk. */
    private inner class MemoryCache(var text: String?, private val failPut: Boolean = false) : CacheStore {
        /**
         * There is a single entry whatever the key; null text means a missing entry.
         */
        override fun <T> load(key: String, deserializer: DeserializationStrategy<T>): T? =
            text?.let { json.decodeFromString(deserializer, it) }

        override fun <T> save(key: String, serializer: SerializationStrategy<T>, value: T) {
            // The throw comes before the assignment, so a failed save leaves text as it was.
            if (failPut) throw IOException("disk full")
            text = json.encodeToString(serializer, value)
        }

        override fun clear(key: String) {
            text = null
        }
    }
}
