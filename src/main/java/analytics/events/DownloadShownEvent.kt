package analytics.events

/**
 * Builds and sends the `tmazing.main.app.download.shown` event.
 */
class DownloadShownEvent(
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
     * @param installRepeat Installation repetition counter.
     */
    fun sendDownloadShown(
        versionOS: String?,
        deviceType: String?,
        idDevice: String?,
        modelDevice: String?,
        sessionToken: String?,
        appVersion: String?,
        appName: String?,
        installRepeat: Int?,
    ) {
        // A new event is built on every call, with null as the second argument. Nothing is kept
        // between sends, so each call yields one separate event.
        val event = eventFactory("tmazing.main.app.download.shown", null)
        // "__project" is set to the constant "tmazing.events.main"
        paramSetter(event, "__project", "tmazing.events.main")

        paramSetter(event, "versionOS", versionOS)
        paramSetter(event, "deviceType", deviceType)
        paramSetter(event, "idDevice", idDevice)
        paramSetter(event, "modelDevice", modelDevice)
        paramSetter(event, "sessionToken", sessionToken)
        paramSetter(event, "appVersion", appVersion)
        paramSetter(event, "appName", appName)
        // installRepeat is set as a nullable Int, not a string. A null here, like any other null
        // argument, goes to paramSetter as-is.
        paramSetter(event, "installRepeat", installRepeat)

        // Version identifiers
        paramSetter(event, "__version", 2)
        // These version constants are set the same way for every call, whatever the arguments.
        paramSetter(event, "__codegen_version", "0.0.3")

        // Called last, so the event is sent only after every parameter has been set.
        eventSender(event)
    }
}
