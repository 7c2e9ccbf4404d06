package feature.deviceapps.data.service

import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import feature.deviceapps.data.status.Sinf
import feature.deviceapps.data.status.StoreItem
import feature.deviceapps.data.service.result.InstallResult
import org.zeroturnaround.zip.ByteSource
import org.zeroturnaround.zip.ZipEntrySource
import org.zeroturnaround.zip.ZipUtil
import xmlwise.Plist

/**
 * Patches the archive in place: stores the sinf at the path the bundle manifest names, then writes
 * iTunesMetadata.plist.
 */
class IpaSinfInjector(private val context: CoroutineContext) : AppInstaller {

  companion object {
    /**
     * Matches e.g. "Payload/Foo.app/SC_Info/Manifest.plist" for any bundle name.
     */
    private val manifestRegex = """\.app/SC_Info/Manifest\.plist""".toRegex()
    private val appSuffixRegex = """\.app$""".toRegex()

    // Writes the entry into the archive in place, replacing an existing entry with the same path
    private fun addEntry(file: File, path: String, bytes: ByteArray) {
      ZipUtil.addOrReplaceEntries(file, arrayOf<ZipEntrySource>(ByteSource(path, bytes)))
    }

    // The steps ExtractLambda runs, in its order.
    internal fun selectSignature(injector: IpaSinfInjector, signatures: List<Sinf>) = injector.selectSignature(signatures)
    internal fun writeMetadata(injector: IpaSinfInjector, file: File, appleId: String, metadata: Map<String, Any>) =
      injector.writeMetadata(file, appleId, metadata)
    internal fun injectSinf(injector: IpaSinfInjector, file: File, sinf: Sinf) = injector.injectSinf(file, sinf)
  }

  private fun selectSignature(signatures: List<Sinf>): Sinf {
    // Only the signature with sinfId 0 is used; otherwise an IllegalStateException is thrown.
    return checkNotNull(signatures.firstOrNull { it.sinfId == 0 }) { "Invalid signature" }
  }

  private fun writeMetadata(file: File, appleId: String, metadata: Map<String, Any>) {
    // Works on a copy so the caller's map is untouched; both keys always end up as appleId.
    val newMetadata = metadata.toMutableMap().apply {
      this["apple-id"] = appleId
      this["userName"] = appleId
    }

    val plist = Plist.toPlist(newMetadata)

    // Written at the archive root.
    addEntry(file, "iTunesMetadata.plist", plist.toByteArray())
  }

  private fun injectSinf(file: File, sinf: Sinf) {
    var key: String? = null
    var appBundleName: String? = null
    // Every entry is visited; if several manifests match, the last one wins.
    ZipUtil.iterate(file) { stream, entry ->
      if (manifestRegex.containsMatchIn(entry.name)) {
        key = entry.name
        appBundleName = stream.readAllBytes().decodeToString()
      }
    }

    checkNotNull(key) { "Invalid app bundle, Manifest.plist file not found" }

    val content = checkNotNull(appBundleName) { "Invalid app bundle, $key file's content is missing" }

    val manifest = Plist.fromXml(content)!!

    val sinfPaths = checkNotNull(manifest["SinfPaths"] as? List<*>) {
      "SinfPaths is missing in $key"
    }

    // Only the first listed path is used; a non-string first element throws ClassCastException.
    val sinfPath = checkNotNull(sinfPaths.firstOrNull() as String?) {
      "SinfPaths is empty"
    }

    val path = KeyValue(key, sinfPath)
    // "Payload/Foo.app/SC_Info/Manifest.plist" splits to "Foo.app" at index 1, which becomes
    // "Foo".
    val appName = checkNotNull(path.key.split("/").getOrNull(1)) {
      "Manifest.plist file with ${path.key} not contains app bundle name"
    }.replace(appSuffixRegex, "")

    // E.g. sinf path "SC_Info/Foo.sinf" gives "Payload/Foo.app/SC_Info/Foo.sinf".
    addEntry(file, "Payload/$appName.app/${path.value}", sinf.sinfData)
  }

  override suspend fun patch(appleId: String, file: File, storeItem: StoreItem): InstallResult = withContext(context) {
    // The signature is checked first; a broken archive comes back as InvalidZip.
    ExtractLambda(this@IpaSinfInjector, storeItem, file, appleId)()
  }
}
