package core.collections

/**
 * A read-only map with no entries.
 */
fun <K, V> emptyDictionary(): Map<K, V> = emptyMap()
