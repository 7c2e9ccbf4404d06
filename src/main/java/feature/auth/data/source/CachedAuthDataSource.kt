package feature.auth.data.source

import common.cache.CacheStore
import feature.auth.data.source.model.SessionData

/** Keeps the signed-in account in the app's [CacheStore] under one key. */
class CachedAuthDataSource(private val storage: CacheStore) : AuthDataSource {

    override fun store(sessionData: SessionData) = storage.save(KEY, SessionData.serializer(), sessionData)

    override fun load(): SessionData? = storage.load(KEY, SessionData.serializer())

    override fun clear() = storage.clear(KEY)

    private companion object {
        const val KEY = "auth.session"
    }
}
