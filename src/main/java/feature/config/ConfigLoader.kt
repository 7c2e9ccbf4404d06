/*
 * Loads the app configuration once and then holds it in memory. load checks the in-memory value
 * first. If there is none, it takes a mutex and checks again. It then reads the cache store when
 * the timestamp kept in user preferences is under a day old, and otherwise fetches remotely and
 * stores both the response and its time. Failures other than cancellation are reported to Sentry
 * and give the default config, which is then held like any loaded one.
 */
package feature.config

import common.cache.CacheStore
import feature.config.exceptions.LoadConfigException
import feature.config.model.CachedConfigMapper
import feature.config.model.ConfigResponse
import feature.config.model.RemoteTMazingConfigSerializer
import feature.config.model.TMazingConfig
import io.sentry.Sentry
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.prefs.Preferences
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Volatile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ConfigLoader(
    private val remoteSource: ConfigFetcher,
    private val coroutineContext: CoroutineContext,
    private val cache: CacheStore,
) {

    private val preferencesLazy = lazy {
        Preferences.userRoot().node("CONFIG")
    }

    private val preferences by preferencesLazy

    @Volatile
    private var cachedConfig: TMazingConfig? = null
    private val mutex = Mutex()

    suspend fun load(): TMazingConfig = withContext(coroutineContext) {
        // Fast path without the lock; the field is volatile, so a value set by another coroutine
        // is seen here.
        cachedConfig?.let { return@withContext it }

        mutex.withLock {
            // Checked again under the lock, so callers that queued behind the first loader reuse
            // its result instead of fetching again.
            cachedConfig?.let { return@withContext it }

            val loaded = loadSafely()
            cachedConfig = loaded
            loaded
        }
    }

    private suspend fun loadSafely(): TMazingConfig =
        try {
            loadCachedOrFetch()
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so that it is neither reported nor replaced by the default
            // config.
            throw ce
        } catch (e: Exception) {
            Sentry.captureException(LoadConfigException(e))
            TMazingConfig.DEFAULT
        }

    private suspend fun loadCachedOrFetch(): TMazingConfig {
        val dtoConfig = if (isCacheFresh()) {
            // A fresh timestamp with no cached entry still falls through to a remote fetch.
            cache.get(CONFIG_CACHE_KEY, RemoteTMazingConfigSerializer) ?: fetchAndCache()
        } else {
            fetchAndCache()
        }
        return CachedConfigMapper.map(dtoConfig)
    }

    private suspend fun fetchAndCache(): ConfigResponse {
        val dto = remoteSource.fetch()
        cache.put(CONFIG_CACHE_KEY, RemoteTMazingConfigSerializer, dto)
        // The timestamp is written only after the cache put returns, so a put that throws leaves
        // the previous time in place.
        preferences.putLong(CACHE_TIMESTAMP_KEY, System.currentTimeMillis())
        return dto
    }

    private fun isCacheFresh(): Boolean {
        val now = System.currentTimeMillis()
        val lastCached = preferences.getLong(CACHE_TIMESTAMP_KEY, 0L)
        // A missing timestamp reads as 0, so now minus 0 far exceeds the 86,400,000 ms TTL and
        // forces a fetch.
        return now - lastCached <= CACHE_TTL_MS
    }

    companion object {
        private const val CONFIG_CACHE_KEY = "com.tinkoff.tmazing.configCache"
        private const val CACHE_TIMESTAMP_KEY = "TIMESTAMP"
        private val CACHE_TTL_MS = TimeUnit.DAYS.toMillis(1)
    }
}
