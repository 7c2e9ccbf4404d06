// Stand-in for the App Store behind DeviceAppsApi: answers store lookups for the signed-in Apple ID and serves
// the app archives from a loopback HTTP server. No real store is called.
package feature.deviceapps.data.api

import com.sun.net.httpserver.HttpServer
import core.apps.catalog.AppCatalogEntry
import feature.deviceapps.data.status.Found
import feature.deviceapps.data.status.LookupResult
import feature.deviceapps.data.status.NotFound
import feature.deviceapps.data.status.Sinf
import feature.deviceapps.data.status.StoreItem
import feature.deviceapps.data.status.StoreMetadata
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import standin.config.dir
import xmlwise.Plist

/**
 * The Apple ID owns no app until [recordPurchase] is called for its store id. An owned app is
 * Found with a loopback URL to a small archive built from its bundle id
 * (Payload/<Name>.app/Info.plist and SC_Info/Manifest.plist naming the sinf path), one sinf with
 * id 0 and the store metadata.
 */
class AppStoreStandIn : DeviceAppsApi {

    private val purchases = ConcurrentHashMap.newKeySet<String>()
    private val brokenDownloads = ConcurrentHashMap.newKeySet<String>()

    private val server: HttpServer by lazy {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/ipa/") { exchange ->
                val storeId = exchange.requestURI.path.removePrefix("/ipa/").removeSuffix(".ipa")
                val bytes = archive(bundleIdOf(storeId)).let {
                    // A broken download is a cut-off archive, served once.
                    if (brokenDownloads.remove(storeId)) it.copyOf(it.size / 2) else it
                }
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { out -> out.write(bytes) }
            }
            start()
        }
    }

    /** Records that the Apple ID bought the app with this store id. */
    fun recordPurchase(storeId: String) {
        purchases += storeId
    }

    /** The next download of this app is cut off in the middle. */
    fun breakNextDownload(storeId: String) {
        brokenDownloads += storeId
    }

    override suspend fun fetchDeviceApp(id: String, region: String, family: String): LookupResult {
        if (id !in purchases) return NotFound.INSTANCE
        val bundleId = bundleIdOf(id)
        val url = "http://localhost:${server.address.port}/ipa/$id.ipa"
        val metadata = mapOf<String, Any>(
            "bundleShortVersionString" to "1.0",
            "bundleVersion" to "1",
            "softwareVersionBundleId" to bundleId,
            "itemId" to id,
            "itemName" to nameOf(bundleId),
        )
        return Found(StoreItem(url, listOf(Sinf(0, "sinf:$bundleId".toByteArray())), StoreMetadata(metadata)))
    }

    // The built-in list, then the supportedApps of the config stand-in's config.json.
    private fun bundleIdOf(storeId: String): String =
        AppCatalogEntry.apps.firstOrNull { it.appId == storeId }?.bundleId
            ?: File(dir, "config.json").takeIf { it.isFile }
                ?.let { Json.parseToJsonElement(it.readText()).jsonObject["supportedApps"]?.jsonArray }
                ?.map { it.jsonObject }?.firstOrNull { it["storeId"]?.jsonPrimitive?.content == storeId }
                ?.get("bundleId")?.jsonPrimitive?.content
            ?: "app.standin.id$storeId"

    private fun nameOf(bundleId: String): String =
        bundleId.substringAfterLast('.').replaceFirstChar { it.uppercase() }

    private fun archive(bundleId: String): ByteArray {
        val name = nameOf(bundleId)
        val info = Plist.toXml(mapOf("CFBundleIdentifier" to bundleId, "CFBundleShortVersionString" to "1.0"))
        val manifest = Plist.toXml(mapOf("SinfPaths" to listOf("SC_Info/$name.sinf")))
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("Payload/$name.app/Info.plist"))
            zip.write(info.toByteArray())
            zip.putNextEntry(ZipEntry("Payload/$name.app/SC_Info/Manifest.plist"))
            zip.write(manifest.toByteArray())
            zip.closeEntry()
        }
        return out.toByteArray()
    }
}
