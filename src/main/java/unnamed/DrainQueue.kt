package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Takes at most maxCount elements off the head of the queue, as ThemeColors.pollBatch does.
 */
fun <T> ConcurrentLinkedQueue<T>.drainQueue(maxCount: Int): List<T> = ThemeColors.pollBatch(this, maxCount)
