// Stand-in for the analytics SDK's first bridge adapter: the storage client that sends the app-close event.
package external.analytics.sdk.integration.tracker.bridge.first.adapter

import analytics.sdk.tracking.android.client.modules.storage.api.StorageClient
import feature.statist.model.SimpleEvent

class EventTrackerAdapter(
    private val eventFactory: (String, String?) -> SimpleEvent,
    private val paramSetter: (SimpleEvent, String, Any?) -> Unit,
    private val eventSender: (SimpleEvent) -> Unit,
    hashedParamSetter: (String, Any, Any?, Boolean) -> Unit,
    validIds: Collection<String>,
) : StorageClient {

    override fun tmazingCloseTap() {
        // Named like the generated events, from the method name: "<product>.close.tap" in project "<product>.events.close".
        val parts = ::tmazingCloseTap.name.split(Regex("(?=[A-Z])")).map { it.lowercase() }
        val event = eventFactory(parts.joinToString("."), null)
        paramSetter(event, "__project", "${parts[0]}.events.${parts[1]}")
        paramSetter(event, "__version", 2)
        paramSetter(event, "__codegen_version", "0.0.3")
        eventSender(event)
    }
}
