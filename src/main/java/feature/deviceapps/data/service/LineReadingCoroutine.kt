package feature.deviceapps.data.service

import java.io.BufferedReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Reads each line from the [BufferedReader] and sends it to the [block] function.
 * This operation stops when the end of the input is reached or when the scope is no longer active.
 *
 * @param reader The [BufferedReader] to read lines from.
 * @param block A suspending lambda that takes a single line of text and performs some operation on it.
 */
internal suspend fun CoroutineScope.LineReadingCoroutine(
    reader: BufferedReader,
    block: suspend (line: String) -> Unit,
) {
    // readLine blocks the calling thread, and it returns null at end of input, so empty input
    // never calls block.
    var line = reader.readLine()

    while (line != null) {
        block(line)
        // Cancellation is checked only after block returns, so the first line is always passed on,
        // even in a cancelled scope.
        if(!isActive) break
        line = reader.readLine()
    }
}
