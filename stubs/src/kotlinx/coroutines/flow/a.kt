// Facade: shrunk name for kotlinx.coroutines' Flow.drop; hands the call on to the real library.
package kotlinx.coroutines.flow

/** Flow.drop(count) */
fun <T> Flow<T>.a(count: Int): Flow<T> = drop(count)
