package feature.events

import feature.statist.model.SimpleEvent

// Ссылка на функцию Tracker.addParameter
internal class AddParameterRef(private val config: Tracker) : (SimpleEvent, String, Any?) -> Unit {
    /**
     * Delegates straight to config.addParameter; a null p3 is passed through unchanged.
     */
    override fun invoke(p1: SimpleEvent, p2: String, p3: Any?) {
        config.addParameter(p1, p2, p3)
    }
}
