package analytics.events

/**
 * Builds and sends the `tmazing.main.shown` event.
 */
class ScreenShownEvent(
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
     * @param deviceCount Number of devices.
     * @param apps Application identifiers.
     * @param screenType Screen type.
     */
    fun sendShown(
        deviceCount: String?,
        apps: Array<String>,
        screenType: StatusType,
        versionOS: String?,
        deviceType: String?,
        idDevice: String?,
        modelDevice: String?,
        sessionToken: String?,
        appVersion: String?,
    ) {
        // sendShown takes deviceCount, apps and screenType first, ahead of the device fields.
        // Callers must pass arguments in this order, not in the order listed in the doc comment.
        val event = eventFactory("tmazing.main.shown", null)
        // "__project" is set to the constant "tmazing.events.main"
        paramSetter(event, "__project", "tmazing.events.main")

        paramSetter(event, "deviceCount", deviceCount)
        // apps is a non-null array and is set as the array itself. An empty array is still set.
        paramSetter(event, "apps", apps)
        // The label string is sent, not the enum constant. Renaming a constant does not change the
        // sent value as long as its label stays the same.
        paramSetter(event, "screenType", screenType.label)
        paramSetter(event, "versionOS", versionOS)
        paramSetter(event, "deviceType", deviceType)
        paramSetter(event, "idDevice", idDevice)
        paramSetter(event, "modelDevice", modelDevice)
        paramSetter(event, "sessionToken", sessionToken)
        paramSetter(event, "appVersion", appVersion)

        // Version identifiers
        paramSetter(event, "__version", 2)
        paramSetter(event, "__codegen_version", "0.0.3")

        // Sent last, after every parameter has been set.
        eventSender(event)
    }
}
