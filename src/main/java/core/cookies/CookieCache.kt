/*
 * Keeps cookies in one list and two indexes, and every write updates all three together under a
 * single lock. get merges cookies whose domain covers the host with those stored for the exact
 * site. It then removes duplicates and hides secure cookies from plain-http requests.
 */
package core.cookies

import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * In-memory cookie store: every cookie in [cookieJar], indexed by its domain attribute in
 * [domainIndex] and by the site it came from (scheme, host) in [uriIndex]. The three fields may be
 * replaced wholesale (PersistentCookieStore restores them this way); expired cookies are dropped on
 * every read.
 */
class CookieCache : CookieStore {

    private val lock = ReentrantLock()

    private var jar = mutableListOf<HttpCookie>()
    private var byDomain = mutableMapOf<String, MutableList<HttpCookie>>()
    private var byUri = mutableMapOf<URI, MutableList<HttpCookie>>()

    /**
     * The setter copies the given list, and null leaves an empty jar.
     */
    var cookieJar: List<HttpCookie>?
        get() = jar
        set(value) = lock.withLock { jar = value.orEmpty().toMutableList() }

    var domainIndex: Map<String, List<HttpCookie>>?
        get() = byDomain
        set(value) = lock.withLock { byDomain = value.orEmpty().mapValuesTo(mutableMapOf()) { it.value.toMutableList() } }

    var uriIndex: Map<URI, List<HttpCookie>>?
        get() = byUri
        set(value) = lock.withLock { byUri = value.orEmpty().mapValuesTo(mutableMapOf()) { it.value.toMutableList() } }

    override fun add(uri: URI?, cookie: HttpCookie?) {
        requireNotNull(cookie) { "cookie is null" }
        lock.withLock {
            // A cookie with the same name, domain and path replaces the old one; max-age 0 only deletes.
            jar.remove(cookie)
            byDomain.values.forEach { it.remove(cookie) }
            byUri.values.forEach { it.remove(cookie) }
            if (cookie.maxAge == 0L) return
            jar.add(cookie)
            // Domains are indexed in lower case to match the lower-cased host in get. A cookie
            // without a domain is not put in the domain index, and a null uri leaves it out of the
            // site index.
            cookie.domain?.let { byDomain.getOrPut(it.lowercase()) { mutableListOf() }.add(cookie) }
            uri?.let { byUri.getOrPut(siteOf(it)) { mutableListOf() }.add(cookie) }
        }
    }

    override fun get(uri: URI?): List<HttpCookie> {
        requireNotNull(uri) { "uri is null" }
        val host = uri.host?.lowercase() ?: return emptyList()
        val secure = uri.scheme.equals("https", ignoreCase = true)
        return lock.withLock {
            dropExpired()
            // Example: host shop.example.com matches the keys example.com and .example.com but not
            // ample.com, since the suffix must start at a dot.
            val fromDomains = byDomain.filterKeys { matches(it, host) }.values.flatten()
            // The site key holds only scheme and host, so cookies added from any path of that site
            // are returned.
            val fromSite = byUri[siteOf(uri)].orEmpty()
            (fromDomains + fromSite).distinct().filter { secure || !it.secure }
        }
    }

    override fun getCookies(): List<HttpCookie> = lock.withLock {
        dropExpired()
        jar.toList()
    }

    override fun getURIs(): List<URI> = lock.withLock {
        dropExpired()
        byUri.keys.toList()
    }

    override fun remove(uri: URI?, cookie: HttpCookie?): Boolean {
        requireNotNull(cookie) { "cookie is null" }
        return lock.withLock {
            byDomain.values.forEach { it.remove(cookie) }
            byUri.values.forEach { it.remove(cookie) }
            jar.remove(cookie)
        }
    }

    override fun removeAll(): Boolean = lock.withLock {
        val had = jar.isNotEmpty()
        jar.clear()
        byDomain.clear()
        byUri.clear()
        had
    }

    /**
     * Every caller holds the lock. Empty index lists are removed afterwards, so getURIs lists only
     * sites that still have cookies.
     */
    private fun dropExpired() {
        jar.removeAll { it.hasExpired() }
        byDomain.values.forEach { list -> list.removeAll { it.hasExpired() } }
        byUri.values.forEach { list -> list.removeAll { it.hasExpired() } }
        byDomain.values.removeAll { it.isEmpty() }
        byUri.values.removeAll { it.isEmpty() }
    }

    // ".example.com" and "example.com" both cover "example.com" and its subdomains.
    private fun matches(domain: String, host: String): Boolean {
        val bare = domain.removePrefix(".")
        return host == bare || host.endsWith(".$bare")
    }

    private fun siteOf(uri: URI): URI = URI(uri.scheme ?: "http", uri.host, null, null)
}
