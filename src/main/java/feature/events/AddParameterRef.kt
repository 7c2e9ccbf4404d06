package feature.events

import feature.statist.model.SimpleEvent

// Ссылка на функцию Tracker.addParameter
internal class AddParameterRef(private val tracker: Tracker) : (SimpleEvent, String, Any?) -> Unit {
    /**
     * Delegates straight to tracker.addParameter; a null value is passed through unchanged.
     */
    override fun invoke(event: SimpleEvent, key: String, value: Any?) {
        tracker.addParameter(event, key, value)
    }
}
