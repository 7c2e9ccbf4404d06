/*
 * Builds one analytics event recording that an auth error was shown, then sends it. The factory
 * creates the event and the setter attaches the error details and then the optional device and
 * session fields. The sender is called only after every field is set.
 */
package app.tracking.auth

/**
 * Auth > Error
 * An auth error has been shown
 */
class AuthErrorShownEvent(
    private val eventFactory: (String, Any?) -> Any?,
    private val paramSetter: (Any?, String, Any?) -> Unit,
    private val eventSender: (Any?) -> Unit,
    valueConverter: ((Any?) -> String?)?,
    optionalConverter: ((Any?) -> String?)?,
    hashedParamAdder: (Any?, String, Any?, ((Any?) -> String?)?) -> Unit,
) {
    /**
     * The four error fields are non-null and must be supplied, while the device and session fields
     * default to null.
     */
    fun track(
        failuerType: String,
        customerMessage: String,
        dialogId: String,
        explanation: String,
        versionOS: String? = null,
        deviceType: String? = null,
        idDevice: String? = null,
        modelDevice: String? = null,
        sessionToken: String? = null,
        appVersion: String? = null,
    ) {
        val event = eventFactory("tmazing.auth.error.shown", null)

        paramSetter(event, "__project", "tmazing.events.auth")
        // The key is spelled exactly like the parameter, so any consumer reading this event must
        // match that spelling.
        paramSetter(event, "failuerType", failuerType)
        paramSetter(event, "customerMessage", customerMessage)
        paramSetter(event, "dialogId", dialogId)
        paramSetter(event, "explanation", explanation)
        paramSetter(event, "versionOS", versionOS)
        paramSetter(event, "deviceType", deviceType)
        paramSetter(event, "idDevice", idDevice)
        paramSetter(event, "modelDevice", modelDevice)
        paramSetter(event, "sessionToken", sessionToken)
        paramSetter(event, "appVersion", appVersion)
        // The version 2 and generator version markers are set after the caller's fields, just
        // before the event is sent.
        paramSetter(event, "__version", 2)
        paramSetter(event, "__codegen_version", "0.0.3")
        eventSender(event)
    }
}
