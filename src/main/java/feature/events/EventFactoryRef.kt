package feature.events

import feature.statist.model.SimpleEvent

// Ссылка на функцию Tracker.eventFactory
internal class EventFactoryRef(private val tracker: Tracker) : (String, String?) -> SimpleEvent {
    /**
     * Forwards both arguments unchanged; a null uuid is passed through as is.
     */
    override fun invoke(name: String, uuid: String?) = tracker.eventFactory(name, uuid)
}
