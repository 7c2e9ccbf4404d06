package analytics.events

/**
 * Builds and sends the `tmazing.main.goOut.tap` event.
 */
class GoOutTapEvent(
    private val eventFactory: (String, Any?) -> Any,
    private val paramSetter: (Any, String, Any?) -> Unit,
    private val eventSender: (Any) -> Unit,
    hashTransform: ((Any?) -> String?)?,
    fallbackTransform: ((Any?) -> String?)?,
    addHashedParam: (Any, String, Any?, ((Any?) -> String?)?) -> Unit
) {
    /**
     * @param versionOS OS version.
     * @param deviceType Device type.
     * @param idDevice Device identifier.
     * @param modelDevice Device model name.
     * @param sessionToken Session token.
     * @param appVersion App version.
     */
    fun sendGoOutTap(
        versionOS: String?,
        deviceType: String?,
        idDevice: String?,
        modelDevice: String?,
        sessionToken: String?,
        appVersion: String?,
    ) {
        // This event sets no appName, unlike app.tap and repeatInstall.tap. A new event is built
        // on each call.
        val event = eventFactory("tmazing.main.goOut.tap", null)
        // "__project" is set to the constant "tmazing.events.main"
        paramSetter(event, "__project", "tmazing.events.main")

        // Nulls are forwarded to paramSetter unchanged.
        paramSetter(event, "versionOS", versionOS)
        paramSetter(event, "deviceType", deviceType)
        paramSetter(event, "idDevice", idDevice)
        paramSetter(event, "modelDevice", modelDevice)
        paramSetter(event, "sessionToken", sessionToken)
        paramSetter(event, "appVersion", appVersion)

        // Version identifiers
        paramSetter(event, "__version", 2)
        paramSetter(event, "__codegen_version", "0.0.3")

        // Sent only after all parameters have been set.
        eventSender(event)
    }
}
