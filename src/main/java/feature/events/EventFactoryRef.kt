package feature.events

import feature.statist.model.SimpleEvent

// Ссылка на функцию Tracker.eventFactory
internal class EventFactoryRef(private val config: Tracker) : (String, String?) -> SimpleEvent {
    /**
     * Forwards both arguments unchanged; a null p2 is passed through as is.
     */
    override fun invoke(p1: String, p2: String?) = config.eventFactory(p1, p2)
}
