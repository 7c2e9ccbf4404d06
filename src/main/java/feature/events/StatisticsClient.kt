/*
 * Builds a Tracker that pushes every event it handles onto the shared EventQueue.
 */
package feature.events

class StatisticsClient(private val engine: EventQueue) {

    fun createTracker(): FeatureComponents {
        return Tracker(
            eventHandler = {
                engine.push(it)
            },
        )
    }
}
