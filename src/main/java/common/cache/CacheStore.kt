package common.cache

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy

/**
 * Values kept between runs under string keys, written with kotlinx.serialization.
 * get/put are the same calls as load/save.
 */
interface CacheStore {
    /** Null when nothing readable is stored under [key]. */
    fun <T> load(key: String, deserializer: DeserializationStrategy<T>): T?

    fun <T> save(key: String, serializer: SerializationStrategy<T>, value: T)

    fun clear(key: String)

    fun <T> get(key: String, deserializer: DeserializationStrategy<T>): T? = load(key, deserializer)

    fun <T> put(key: String, serializer: SerializationStrategy<T>, value: T) = save(key, serializer, value)
}
