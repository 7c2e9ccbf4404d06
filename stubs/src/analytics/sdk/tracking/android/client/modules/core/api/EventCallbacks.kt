// Stand-in for the analytics SDK's glue between a tracker's typed callbacks and the generated event classes,
// which take untyped ones.
package analytics.sdk.tracking.android.client.modules.core.api

import feature.statist.model.SimpleEvent

class EventCallbacks(
    eventFactory: (String, String?) -> SimpleEvent,
    paramSetter: (SimpleEvent, String, Any?) -> Unit,
    eventSender: (SimpleEvent) -> Unit,
) {
    val create: (String, Any?) -> Any = { name, second -> eventFactory(name, second as String?) }
    val set: (Any?, String, Any?) -> Unit = { event, key, value -> paramSetter(event as SimpleEvent, key, value) }
    val send: (Any?) -> Unit = { eventSender(it as SimpleEvent) }
}
