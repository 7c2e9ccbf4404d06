package feature.events

import feature.config.ConfigLoader
import feature.core.platform.EventMapper
import io.common.logging.core.Ln
import io.sentry.Sentry
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock

internal class EventSender(
    private val repository: EventQueue,
    private val transport: ItemSaver,
    private val configProvider: ConfigLoader
) {

    /**
     * Runs the send loop again after each pause that a run of errors ends it with.
     */
    suspend fun start() {
        while (true) runSendLoop()
    }

    /**
     * Config is loaded once per run, so later threshold or period changes apply only on the next
     * call.
     */
    suspend fun runSendLoop() {
        val config = configProvider.load()
        var errorsCount = 0
        // Exits only after more than threshold failures in a row; with threshold 3, the fourth
        // consecutive failure ends the loop, and start() runs it again after the pause.
        while (true) {
            // После слишком многих ошибок подряд: пауза и выход из цикла
            if (errorsCount > config.analyticsErrorsThreshold) {
                errorsCount = 0
                Ln.info("Too many errors. Sleep: ${config.analyticsRetryTimeoutInSeconds}sec")
                delay(TimeUnit.SECONDS.toMillis(config.analyticsRetryTimeoutInSeconds.toLong()))
                return
            }
            // The collect-period delay comes before every attempt, including the first.
            delay(TimeUnit.SECONDS.toMillis(config.analyticsCollectPeriodInSeconds.toLong()))
            try {
                sendBatches()
                // Any successful iteration resets the consecutive-failure count.
                errorsCount = 0
            } catch (ex: CancellationException) {
                // Rethrown so cancellation stops the loop instead of counting as an error.
                throw ex
            } catch (ex: Exception) {
                Sentry.captureException(ex)
                Ln.error("Error while process events iteration", ex)
                errorsCount++
            }
        }
    }

    // Одна попытка отправки, ограниченная по времени; ошибки игнорируются
    suspend fun flush(timeout: Long = 1000) {
        try {
            withTimeout(timeout) {
                sendBatches()
            }
        } catch (ex: TimeoutCancellationException) {
            // A timeout is ignored like any other error; only an outside cancellation is rethrown.
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // do nothing
        }
    }

    internal suspend fun sendBatches() {
        // An empty queue skips config loading and sending.
        if (repository.size() == 0) return
        val config = configProvider.load()
        val batches = repository.takeRecent(config.analyticsBatchSize)

        for (batch in batches) {
            // One timestamp per batch, shared by all its events.
            val now = Clock.System.now()
            // Events mapped to null are left out of this send; only a full failure requeues them
            // with the batch.
            val events = batch.mapNotNull { event ->
                EventMapper.toRemoteEvent(event, now)
            }

            when (val result = transport.saveAll(events)) {
                is SendSuccess -> {
                    Ln.info("Successfully sent all ${events.size} events")
                }

                is PartiallyInvalid -> {
                    // Failures are counted against mapped events: 10 sent with 3 failed logs 7.
                    val success = events.size - result.failed.size
                    val invalidItems = result.failed.map { it.name }
                    Ln.info("Successfully sent $success events. Could not sent events: $invalidItems")
                }

                is SendFailure -> {
                    Ln.info("Could not sent all events in batch. Size: ${events.size}. Schedule retry sending")
                    // Only a full failure requeues the batch; items rejected in a partial result
                    // are not retried.
                    repository.pushAll(batch)
                }
            }
        }
    }
}
