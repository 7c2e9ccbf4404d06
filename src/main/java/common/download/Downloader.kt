package common.download

import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Step of a download: progress in percent (0-100), then the file, or a failure.
 */
sealed interface IpaDownloadResult

data class DownloadProgress(val progress: Int) : IpaDownloadResult

data class Success(val file: File) : IpaDownloadResult

data object Failure : IpaDownloadResult

/**
 * Downloads files into a cache folder, keyed by file name.
 */
interface Downloader {
    /** A file already in the cache is used as it is unless force is set. */
    fun download(url: String, fileName: String, force: Boolean): Flow<IpaDownloadResult>

    /** Deletes every cached file. */
    fun clear()
}
