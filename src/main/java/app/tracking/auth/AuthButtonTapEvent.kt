/*
 * Builds one analytics event for a tap in the auth flow and hands it to the sender. The injected
 * factory creates the event object, the setter attaches each named field to it, and the sender
 * emits the finished event.
 */
package app.tracking.auth

/**
 * Auth > Button
 * User tapped a button
 */
class AuthButtonTapEvent(
    private val eventFactory: (String, Any?) -> Any?,
    private val paramSetter: (Any?, String, Any?) -> Unit,
    private val eventSender: (Any?) -> Unit,
    valueConverter: ((Any?) -> String?)?,
    optionalConverter: ((Any?) -> String?)?,
    hashedParamAdder: (Any?, String, Any?, ((Any?) -> String?)?) -> Unit,
) {
    /**
     * Every argument defaults to null and is passed to the setter unchanged, so how a missing
     * field is handled is up to the setter.
     */
    fun track(
        versionOS: String? = null,
        deviceType: String? = null,
        idDevice: String? = null,
        modelDevice: String? = null,
        sessionToken: String? = null,
        appVersion: String? = null,
    ) {
        val event = eventFactory("tmazing.auth.button.tap", null)

        // Fixed metadata for the project, version 2 and generator version is set around the
        // caller's values.
        paramSetter(event, "__project", "tmazing.events.auth")
        paramSetter(event, "versionOS", versionOS)
        paramSetter(event, "deviceType", deviceType)
        paramSetter(event, "idDevice", idDevice)
        paramSetter(event, "modelDevice", modelDevice)
        paramSetter(event, "sessionToken", sessionToken)
        paramSetter(event, "appVersion", appVersion)
        paramSetter(event, "__version", 2)
        paramSetter(event, "__codegen_version", "0.0.3")
        // Sending happens last so the event carries every field set above.
        eventSender(event)
    }
}
