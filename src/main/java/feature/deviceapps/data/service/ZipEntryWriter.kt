/*
 * Adds or replaces one deflated entry in a zip file on disk, with byte content given in memory.
 */
package feature.deviceapps.data.service

import io.sentry.Sentry
import java.io.File
import java.util.zip.ZipEntry
import org.zeroturnaround.zip.ByteSource
import org.zeroturnaround.zip.ZipEntrySource
import org.zeroturnaround.zip.ZipException
import org.zeroturnaround.zip.ZipUtil

@Suppress("DEPRECATION")
internal object ZipEntryWriter {
    fun addEntry(file: File, entryName: String, content: ByteArray) {
        try {
            val entrySource = ByteSource(entryName, content, ZipEntry.DEFLATED)
            // If an entry with this name already exists, addOrReplaceEntries replaces it.
            // Otherwise the entry is added.
            ZipUtil.addOrReplaceEntries(file, arrayOf<ZipEntrySource>(entrySource))
        } catch (e: ZipException) {
            Sentry.captureException(e)
            if (e.message?.contains("duplicate entry") == true) {
                e.printStackTrace()
                return
            }
            throw e
        }
    }
}
