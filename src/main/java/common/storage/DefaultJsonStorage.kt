package common.storage

import common.cache.CacheStore
import common.files.AppDirectory
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * One JSON file per key in the storage folder under [AppDirectory]. A file that no longer decodes
 * (written by another version) reads as absent.
 */
class DefaultJsonStorage(
    private val json: Json,
    private val dir: File = File(AppDirectory.path(), "storage"),
) : CacheStore {

    override fun <T> load(key: String, deserializer: DeserializationStrategy<T>): T? {
        val file = file(key)
        if (!file.isFile) return null
        return try {
            json.decodeFromString(deserializer, file.readText())
        } catch (e: SerializationException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    override fun <T> save(key: String, serializer: SerializationStrategy<T>, value: T) {
        dir.mkdirs()
        // Written aside and moved over, so a crash mid-write leaves the old value readable.
        val temp = File(dir, "$key.tmp")
        temp.writeText(json.encodeToString(serializer, value))
        Files.move(temp.toPath(), file(key).toPath(), StandardCopyOption.REPLACE_EXISTING)
    }

    override fun clear(key: String) {
        file(key).delete()
    }

    private fun file(key: String) = File(dir, "$key.json")
}
