package analytics.events

/**
 * Builds and sends the `tmazing.main.app.tap` event.
 */
class AppTapEvent(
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
     * @param appName App name.
     */
    fun sendAppTap(
        versionOS: String?,
        deviceType: String?,
        idDevice: String?,
        modelDevice: String?,
        sessionToken: String?,
        appVersion: String?,
        appName: String?,
    ) {
        // The parameters match download.shown except installRepeat, which this event does not
        // carry. A new event is built on each call.
        val event = eventFactory("tmazing.main.app.tap", null)
        // "__project" is set to the constant "tmazing.events.main"
        paramSetter(event, "__project", "tmazing.events.main")

        // Nulls reach paramSetter unchanged. No argument is checked or defaulted here.
        paramSetter(event, "versionOS", versionOS)
        paramSetter(event, "deviceType", deviceType)
        paramSetter(event, "idDevice", idDevice)
        paramSetter(event, "modelDevice", modelDevice)
        paramSetter(event, "sessionToken", sessionToken)
        paramSetter(event, "appVersion", appVersion)
        paramSetter(event, "appName", appName)

        // Version identifiers
        paramSetter(event, "__version", 2)
        paramSetter(event, "__codegen_version", "0.0.3")

        // Sent last, once every parameter has been set.
        eventSender(event)
    }
}
