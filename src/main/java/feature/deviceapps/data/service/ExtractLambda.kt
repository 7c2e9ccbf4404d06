/*
 * Prepares an IPA file for install in three steps: it picks a signature from the request's sinfs,
 * writes the request metadata into the archive entry, then injects that signature. Every exception
 * is sent to Sentry, then mapped to an InstallResult.
 */
package feature.deviceapps.data.service

import feature.deviceapps.data.service.result.InstallResult
import feature.deviceapps.data.status.StoreItem
import feature.deviceapps.data.service.result.Success
import feature.deviceapps.data.service.result.InvalidZip
import feature.deviceapps.data.service.result.Failure
import io.sentry.Sentry
import java.io.File
import org.zeroturnaround.zip.ZipException

@Suppress("TooGenericExceptionCaught")
internal class ExtractLambda(
    private val extractor: IpaSinfInjector,
    private val request: StoreItem,
    private val file: File,
    private val entryName: String,
) {
    suspend operator fun invoke(): InstallResult {
        return try {
            // The signature is picked before any write, so if this throws, the file is left
            // untouched.
            val sinf = IpaSinfInjector.selectSignature(extractor, request.sinfs)
            IpaSinfInjector.writeMetadata(extractor, file, entryName, request.metadata)
            IpaSinfInjector.injectSinf(extractor, file, sinf)
            Success(file)
        } catch (e: Exception) {
            Sentry.captureException(e)
            // A ZipException whose message contains "header not found" means the archive is
            // unreadable and gives InvalidZip. Any other exception gives Failure.
            if (e is ZipException && e.message?.contains("header not found") == true) {
                InvalidZip.INSTANCE
            } else {
                e.printStackTrace()
                Failure.INSTANCE
            }
        }
    }
}
