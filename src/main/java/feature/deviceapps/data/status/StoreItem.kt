package feature.deviceapps.data.status

/**
 * What the store answers for an app the Apple ID may download: where the archive lies, the
 * signatures (sinf) made for that Apple ID and the metadata written into the archive.
 */
class StoreItem(
    val url: String,
    val sinfs: List<Sinf>,
    val metadata: StoreMetadata,
)

/**
 * One signature; the installer uses the one with sinfId 0.
 */
class Sinf(
    val sinfId: Int,
    val sinfData: ByteArray,
)

/**
 * The store's metadata dictionary, written as iTunesMetadata.plist.
 */
class StoreMetadata(private val source: Map<String, Any>) : Map<String, Any> by source {
    /** Version shown to the user, e.g. "6.12". */
    val bundleShortVersionString: String? get() = source["bundleShortVersionString"] as? String

    /** Build number of the archive. */
    val bundleVersion: String? get() = source["bundleVersion"] as? String
}

/**
 * An app the store has for the signed-in Apple ID.
 */
data class StoreSuccess(
    val storeItem: StoreItem?,
    val bundleId: String,
    val appId: String,
)
