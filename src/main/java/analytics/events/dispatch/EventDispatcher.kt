/*
 * Implements StatusListener by turning each report callback into one analytics event. Every call
 * builds a fresh event object from the injected factory, parameter setter and sender. That object
 * creates the named event, sets the fixed project, the call's arguments and version fields, then
 * sends it. The only state shared across calls is the two transform fields, which are handed
 * unchanged to each constructor.
 */
package analytics.events.dispatch

import analytics.events.AppTapEvent
import analytics.events.DownloadShownEvent
import analytics.events.GoOutTapEvent
import analytics.events.RepeatInstallTapEvent
import analytics.events.ScreenShownEvent
import analytics.events.StatusType

/**
 * Delegates each report to its event class.
 */
class EventDispatcher(
    private val eventFactory: (String, Any?) -> Any,
    private val paramSetter: (Any?, String, Any?) -> Unit,
    private val eventSender: (Any) -> Unit,
    hashedParamSetter: (Any, String, Any?, ((Any?) -> String?)?) -> Unit,
    validIds: Collection<String>,
) : StatusListener {
    
    /**
     * Starts null and nothing in this class reassigns it, so every event object receives null
     * here, as it does for fallbackTransform.
     */
    private var hashTransform: ((Any?) -> String?)? = null
    private var fallbackTransform: ((Any?) -> String?)? = null

    /**
     * Maps to the download-shown event; installRepeat is passed through as Int? without
     * conversion.
     */
    override fun reportDetails(
        versionOS: String?, deviceType: String?, idDevice: String?,
        modelDevice: String?, sessionToken: String?, appVersion: String?,
        appName: String?, installRepeat: Int?
    ) = DownloadShownEvent(
        eventFactory, paramSetter, eventSender, hashTransform, fallbackTransform, ::addHashedParam
    ).sendDownloadShown(
        versionOS, deviceType, idDevice, modelDevice,
        sessionToken, appVersion, appName, installRepeat
    )

    /**
     * Maps to the repeat-install tap, the only report here without a sessionToken.
     */
    override fun reportSummary(
        versionOS: String?, deviceType: String?, idDevice: String?,
        modelDevice: String?, appVersion: String?, appName: String?
    ) = RepeatInstallTapEvent(
        eventFactory, paramSetter, eventSender, hashTransform, fallbackTransform, ::addHashedParam
    ).sendRepeatInstallTap(
        versionOS,  deviceType,  idDevice,  modelDevice,  appVersion,  appName
    )

    /**
     * Maps to the app tap event, with the same fields as reportDetails minus installRepeat.
     */
    override fun reportExtended(
        versionOS: String?, deviceType: String?, idDevice: String?,
        modelDevice: String?, sessionToken: String?, appVersion: String?,
        appName: String?
    ) = AppTapEvent(
        eventFactory, paramSetter, eventSender, hashTransform, fallbackTransform, ::addHashedParam        
    ).sendAppTap(
        versionOS,  deviceType,  idDevice,  modelDevice,  sessionToken,  appVersion,  appName
    )
    
    /**
     * Maps to the goOut tap event, which carries no appName.
     */
    override fun reportFailure(
        versionOS: String?, deviceType: String?, idDevice: String?,
        modelDevice: String?, sessionToken: String?, appVersion: String?
    ) = GoOutTapEvent(
        eventFactory, paramSetter, eventSender, hashTransform, fallbackTransform, ::addHashedParam
    ).sendGoOutTap(
        versionOS,  deviceType,  idDevice,  modelDevice,  sessionToken,  appVersion
    )

    /**
     * Maps to the screen-shown event, which records screenType by its label and apps as the array
     * itself.
     */
    override fun reportStatus(
        deviceCount: String?,
        apps: Array<String>,
        screenType: StatusType,
        versionOS: String?, deviceType: String?, idDevice: String?,
        modelDevice: String?, sessionToken: String?, appVersion: String?,
    ) = ScreenShownEvent(
        eventFactory, paramSetter, eventSender, hashTransform, fallbackTransform, ::addHashedParam
    ).sendShown(
        deviceCount,  apps,  screenType,  versionOS,  deviceType,  idDevice,  modelDevice,  sessionToken,  appVersion
    )

    // Sets the parameter only when the transform yields a non-null value.
    private fun addHashedParam(event: Any?, name: String, value: Any?, transform: ((Any?) -> String?)?) {
        // The ?. chain skips the setter when transform is null or returns null, so the parameter
        // is left off rather than set to null; a transform that returns "x" for the value 5 sets
        // name to "x".
        transform?.invoke(value)?.let { paramSetter(event, name, it) }
    }
}
