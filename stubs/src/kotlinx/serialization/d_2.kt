// Facade: shrunk name for kotlinx.serialization's SerializationStrategy (Java serializers name it).
package kotlinx.serialization

interface d_2<T> : SerializationStrategy<T>
