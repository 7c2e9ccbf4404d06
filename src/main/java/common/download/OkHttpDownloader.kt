/*
 * Turns one HTTP GET into a flow of download steps that runs on the injected context through
 * flowOn. A cached file skips the request. Otherwise progress is emitted only when the whole
 * percentage changes, followed by the finished file. An IOException becomes a single Failure after
 * the partial file is removed.
 */
package common.download

import common.files.AppDirectory
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads with OkHttp into the "downloads" folder of the app directory. The body goes to a
 * ".part" file that is renamed when complete, so the cache never holds a cut-off file of its own.
 */
class OkHttpDownloader(
    private val client: OkHttpClient,
    private val context: CoroutineContext,
) : Downloader {

    /**
     * Evaluated again on each access, so the folder is recreated if it was removed between calls.
     */
    private val folder: File get() = File(AppDirectory.path(), "downloads").apply { mkdirs() }

    override fun download(url: String, fileName: String, force: Boolean): Flow<IpaDownloadResult> = flow {
        val target = File(folder, fileName)
        if (target.isFile && !force) {
            emit(Success(target))
            return@flow
        }
        emit(DownloadProgress(0))
        val part = File(folder, "$fileName.part")
        // Holds the last percent emitted. Starting at 0 matches the DownloadProgress(0) above, so
        // no second 0 follows it.
        var shown = 0
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                val body = response.body ?: throw IOException("Empty body for $url")
                val total = body.contentLength()
                var done = 0L
                body.byteStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // Without a length the progress stays at 0 until the end.
                            val percent = if (total > 0) (done * 100 / total).toInt().coerceIn(0, 100) else 0
                            if (percent != shown) {
                                shown = percent
                                emit(DownloadProgress(percent))
                            }
                        }
                    }
                }
            }
            // renameTo does not reliably replace an existing file, so a forced download deletes
            // the old one first.
            target.delete()
            if (!part.renameTo(target)) throw IOException("Cannot move $part to $target")
            // Covers an unknown length, where progress stayed at 0, so the last step before
            // Success is always 100.
            if (shown != 100) emit(DownloadProgress(100))
            emit(Success(target))
        } catch (e: CancellationException) {
            part.delete()
            throw e
        } catch (e: IOException) {
            e.printStackTrace()
            part.delete()
            emit(Failure)
        }
    }.flowOn(context)

    override fun clear() {
        folder.listFiles()?.forEach { it.delete() }
    }
}
