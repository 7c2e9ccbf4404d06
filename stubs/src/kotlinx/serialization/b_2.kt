// Facade: shrunk name for kotlinx.serialization's KSerializer (Java serializers name it).
package kotlinx.serialization

interface b_2<T> : KSerializer<T>, d_2<T>
