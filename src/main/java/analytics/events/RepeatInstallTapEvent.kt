package analytics.events

/**
 * Builds and sends the `tmazing.main.app.repeatInstall.tap` event.
 */
class RepeatInstallTapEvent(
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
     * @param appVersion App version.
     * @param appName App name.
     */
    fun sendRepeatInstallTap(
        versionOS: String?,
        deviceType: String?,
        idDevice: String?,
        modelDevice: String?,
        appVersion: String?,
        appName: String?,
    ) {
        // This event has no sessionToken parameter, while the other events in this package set
        // one. A new event is built on each call.
        val event = eventFactory("tmazing.main.app.repeatInstall.tap", null)
        // "__project" is set to the constant "tmazing.events.main"
        paramSetter(event, "__project", "tmazing.events.main")

        // Null arguments are passed to paramSetter as-is. This method neither skips nor replaces
        // them.
        paramSetter(event, "versionOS", versionOS)
        paramSetter(event, "deviceType", deviceType)
        paramSetter(event, "idDevice", idDevice)
        paramSetter(event, "modelDevice", modelDevice)
        paramSetter(event, "appVersion", appVersion)
        paramSetter(event, "appName", appName)

        // Version identifiers
        paramSetter(event, "__version", 2)
        paramSetter(event, "__codegen_version", "0.0.3")

        // Called only after every parameter has been set.
        eventSender(event)
    }
}
