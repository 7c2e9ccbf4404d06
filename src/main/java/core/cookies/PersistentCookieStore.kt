package core.cookies

import common.cache.CacheStore
import common.cookie.HttpCookieSerializer
import common.cookie.UriSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Implementation of cookie store
 *
 * @param memoryStore in-memory cookie store to delegate read/write operations
 * @param storage cache provider to store cookies
 */
class PersistentCookieStore(
    private val memoryStore: CookieCache,
    private val storage: CacheStore
) : CookieStore {

    /**
     * Service field
     *
     * Serializer for [memoryStore.cookieJar] field
     */
    private val cookieJarSerializer = ListSerializer(HttpCookieSerializer)

    /**
     * Service field
     *
     * Serializer for [memoryStore.domainIndex] field
     */
    private val domainIndexSerializer =
        MapSerializer(String.serializer(), cookieJarSerializer)

    /**
     * Service field
     *
     * Serializer for [memoryStore.uriIndex] field
     */
    private val uriIndexSerializer =
        MapSerializer(UriSerializer, cookieJarSerializer)

    /**
     * Service field
     *
     * [ReentrantLock] object to safely access [memoryStore] and [storage] with multiple threads
     */
    private val lock = ReentrantLock()

    /**
     * Create an instance of [PersistentCookieStore]
     *
     * Restores cookies from the persistent storage into [memoryStore]
     */
    init {
        // Property initializers run in declaration order before this block, so the serializers and
        // lock already exist when restore() uses them. Moving init above them would make restore()
        // see nulls.
        restore()
    }

    /**
     * Adds one HttpCookie to the store.
     *
     * @param uri the [URI] to which the cookie belongs
     * @param cookie the HttpCookie to be added
     */
    override fun add(uri: URI?, cookie: HttpCookie?) {
        // memoryStore is changed and read under the same lock as the storage writes, so no save
        // works on maps that another thread is changing.
        lock.withLock { with(memoryStore) { add(uri, cookie) } }

        lock.withLock {
            // toList() copies the jar, so the save works on a snapshot. A null or empty jar clears
            // the key instead of writing an empty list, and restore() then finds nothing to
            // assign.
            memoryStore.cookieJar?.toList()?.takeIf(List<HttpCookie>::isNotEmpty)?.let {
                storage.save(
                    FIELD_COOKIE_JAR,
                    cookieJarSerializer,
                    it,
                )
            } ?: storage.clear(FIELD_COOKIE_JAR)

            // Same rule as the jar. An empty or null index removes its key, so the three keys can
            // go missing independently.
            memoryStore.domainIndex?.takeIf(Map<String, List<HttpCookie>>::isNotEmpty)
                ?.let {
                    storage.save(
                        FIELD_DOMAIN_INDEX,
                        domainIndexSerializer,
                        it,
                    )
                }
                ?: storage.clear(FIELD_DOMAIN_INDEX)

            // The URI index uses UriSerializer for its keys. Map keys are stored through it and
            // must read back as equal URI values for lookups after restore().
            memoryStore.uriIndex?.takeIf(Map<URI, List<HttpCookie>>::isNotEmpty)?.let {
                storage.save(
                    FIELD_URI_INDEX,
                    uriIndexSerializer,
                    it,
                )
            } ?: storage.clear(FIELD_URI_INDEX)
        }
    }

    /**
     * Retrieves all HttpCookie for the specified URI.
     *
     * @param uri the [URI] for which to retrieve cookies.
     * @return a not null [List] of HttpCookie that match the given URI
     */
    override fun get(uri: URI?): List<HttpCookie> {
        // The result is taken before persisting, so whatever state memoryStore holds after the
        // read is written back too.
        val get = lock.withLock { memoryStore.get(uri) }

        return lock.withLock {
            memoryStore.cookieJar?.toList()?.takeIf(List<HttpCookie>::isNotEmpty)?.let {
                storage.save(
                    FIELD_COOKIE_JAR,
                    cookieJarSerializer,
                    it,
                )
            } ?: storage.clear(FIELD_COOKIE_JAR)

            memoryStore.domainIndex?.takeIf(Map<String, List<HttpCookie>>::isNotEmpty)
                ?.let {
                    storage.save(
                        FIELD_DOMAIN_INDEX,
                        domainIndexSerializer,
                        it,
                    )
                }
                ?: storage.clear(FIELD_DOMAIN_INDEX)


            memoryStore.uriIndex?.takeIf(Map<URI, List<HttpCookie>>::isNotEmpty)?.let {
                storage.save(
                    FIELD_URI_INDEX,
                    uriIndexSerializer,
                    it,
                )
            } ?: storage.clear(FIELD_URI_INDEX)

            // The lock block's value is this earlier read, not anything read from storage.
            get
        }
    }

    /**
     * Get all the cookies in a [List]
     *
     * @return a not null [List] of all cookies
     */
    override fun getCookies(): List<HttpCookie> {
        val getCookies = lock.withLock { memoryStore.getCookies() }
        return lock.withLock {
            memoryStore.cookieJar?.toList()?.takeIf(List<HttpCookie>::isNotEmpty)?.let {
                storage.save(
                    FIELD_COOKIE_JAR,
                    cookieJarSerializer,
                    it,
                )
            } ?: storage.clear(FIELD_COOKIE_JAR)

            memoryStore.domainIndex?.takeIf(Map<String, List<HttpCookie>>::isNotEmpty)
                ?.let {
                    storage.save(
                        FIELD_DOMAIN_INDEX,
                        domainIndexSerializer,
                        it,
                    )
                }
                ?: storage.clear(FIELD_DOMAIN_INDEX)


            memoryStore.uriIndex?.takeIf(Map<URI, List<HttpCookie>>::isNotEmpty)?.let {
                storage.save(
                    FIELD_URI_INDEX,
                    uriIndexSerializer,
                    it,
                )
            } ?: storage.clear(FIELD_URI_INDEX)

            getCookies
        }
    }

    /**
     * Get all the [URI] which have at least one associated HttpCookie.
     *
     * @return a not null [List] of not null objects of type [URI]
     */
    override fun getURIs(): List<URI> {
        val urIs = lock.withLock { memoryStore.getURIs() }
        return lock.withLock {
            memoryStore.cookieJar?.toList()?.takeIf(List<HttpCookie>::isNotEmpty)?.let {
                storage.save(
                    FIELD_COOKIE_JAR,
                    cookieJarSerializer,
                    it,
                )
            } ?: storage.clear(FIELD_COOKIE_JAR)

            memoryStore.domainIndex?.takeIf(Map<String, List<HttpCookie>>::isNotEmpty)
                ?.let {
                    storage.save(
                        FIELD_DOMAIN_INDEX,
                        domainIndexSerializer,
                        it,
                    )
                }
                ?: storage.clear(FIELD_DOMAIN_INDEX)


            memoryStore.uriIndex?.takeIf(Map<URI, List<HttpCookie>>::isNotEmpty)?.let {
                storage.save(
                    FIELD_URI_INDEX,
                    uriIndexSerializer,
                    it,
                )
            } ?: storage.clear(FIELD_URI_INDEX)

            urIs
        }
    }

    /**
     * Removes a HttpCookie from store
     *
     * @param uri the [URI] this cookie where cookie is
     * @param cookie the HttpCookie to remove
     * @return `true` if this store contained the specified HttpCookie
     */
    override fun remove(uri: URI?, cookie: HttpCookie?): Boolean {
        // The flag comes from memoryStore. Storage is rewritten whether or not anything was
        // removed.
        val remove = lock.withLock { memoryStore.remove(uri, cookie) }
        return lock.withLock {
            memoryStore.cookieJar?.toList()?.takeIf(List<HttpCookie>::isNotEmpty)?.let {
                storage.save(
                    FIELD_COOKIE_JAR,
                    cookieJarSerializer,
                    it,
                )
            } ?: storage.clear(FIELD_COOKIE_JAR)

            memoryStore.domainIndex?.takeIf(Map<String, List<HttpCookie>>::isNotEmpty)
                ?.let {
                    storage.save(
                        FIELD_DOMAIN_INDEX,
                        domainIndexSerializer,
                        it,
                    )
                }
                ?: storage.clear(FIELD_DOMAIN_INDEX)


            memoryStore.uriIndex?.takeIf(Map<URI, List<HttpCookie>>::isNotEmpty)?.let {
                storage.save(
                    FIELD_URI_INDEX,
                    uriIndexSerializer,
                    it,
                )
            } ?: storage.clear(FIELD_URI_INDEX)

            remove
        }
    }

    /**
     * Remove all cookies in this store.
     *
     * @return `true` if cookies were removed
     */
    override fun removeAll(): Boolean {
        // If memoryStore is left empty, all three keys are cleared rather than saved. A later
        // restore() then leaves memoryStore's own initial values in place.
        val removeAll = lock.withLock { memoryStore.removeAll() }

        return lock.withLock {
            memoryStore.cookieJar?.toList()?.takeIf(List<HttpCookie>::isNotEmpty)?.let {
                storage.save(
                    FIELD_COOKIE_JAR,
                    cookieJarSerializer,
                    it,
                )
            } ?: storage.clear(FIELD_COOKIE_JAR)

            memoryStore.domainIndex?.takeIf(Map<String, List<HttpCookie>>::isNotEmpty)
                ?.let {
                    storage.save(
                        FIELD_DOMAIN_INDEX,
                        domainIndexSerializer,
                        it,
                    )
                }
                ?: storage.clear(FIELD_DOMAIN_INDEX)


            memoryStore.uriIndex?.takeIf(Map<URI, List<HttpCookie>>::isNotEmpty)?.let {
                storage.save(
                    FIELD_URI_INDEX,
                    uriIndexSerializer,
                    it,
                )
            } ?: storage.clear(FIELD_URI_INDEX)

            removeAll
        }
    }

    /**
     * Runs under the same lock as the writers. A field whose load returns null is left as
     * memoryStore already holds it. Each field is loaded on its own, so storage holding only some
     * keys restores only those indexes.
     */
    private fun restore() = lock.withLock {
        val cookieJar = storage.load(
            FIELD_COOKIE_JAR,
            cookieJarSerializer,
        )
        val domainIndex = storage.load(
            FIELD_DOMAIN_INDEX,
            domainIndexSerializer,
        )
        val uriIndex = storage.load(
            FIELD_URI_INDEX,
            uriIndexSerializer,
        )

        // Storage is read in full before memoryStore is touched, so an exception from any load
        // leaves memoryStore unchanged.
        cookieJar?.let { memoryStore.cookieJar = it }
        domainIndex?.let { memoryStore.domainIndex = it }
        uriIndex?.let { memoryStore.uriIndex = it }
    }

    /**
     * These strings are the storage keys. Changing any of them leaves data written under the old
     * key unread by restore().
     */
    private companion object {
        const val FIELD_COOKIE_JAR = "com.tinkoff.tmazing.cookieJar"
        const val FIELD_DOMAIN_INDEX = "com.tinkoff.tmazing.domainIndex"
        const val FIELD_URI_INDEX = "com.tinkoff.tmazing.uriIndex"
    }
}
