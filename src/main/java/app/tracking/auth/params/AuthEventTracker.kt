/*
 * Implements AuthEventLogger by turning each tracking call into a fresh event object and calling
 * its track method. Every event object receives the same shared factory, setter and sender, the
 * current converter values, and a reference to this class's addHashedParam. No state is kept
 * between calls apart from the two converter fields.
 */
package app.tracking.auth.params

import app.tracking.auth.AuthButtonTapEvent
import app.tracking.auth.AuthErrorShownEvent
import app.tracking.auth.AuthShownEvent

/**
 * Concrete implementation of AuthEventLogger that delegates to individual event classes.
 */
class AuthEventTracker(
    private val eventFactory: (String, Any?) -> Any?,
    private val paramSetter: (Any?, String, Any?) -> Unit,
    private val eventSender: (Any?) -> Unit,
    hashedParamAdder: (Any?, String, Any?, ((Any?) -> String?)?) -> Unit,
    extras: Collection<Any>,
) : AuthEventLogger {

    /**
     * Both converters start as null, and each event object gets whatever value they hold at the
     * moment it is built.
     */
    private var valueConverter: ((Any?) -> String)? = null
    private var optionalConverter: ((Any?) -> String?)? = null

    override fun trackButtonTap(
        versionOS: String?,
        deviceType: String?,
        idDevice: String?,
        modelDevice: String?,
        sessionToken: String?,
        appVersion: String?,
    ) {
        // A new event object is built for each call and is used once, for a single track call.
        AuthButtonTapEvent(
            eventFactory,
            paramSetter,
            eventSender,
            valueConverter,
            optionalConverter,
            ::addHashedParam,
        ).track(versionOS, deviceType, idDevice, modelDevice, sessionToken, appVersion)
    }

    override fun trackErrorShown(
        failuerType: String,
        customerMessage: String,
        dialogId: String,
        explanation: String,
        versionOS: String?,
        deviceType: String?,
        idDevice: String?,
        modelDevice: String?,
        sessionToken: String?,
        appVersion: String?,
    ) {
        // The arguments are passed by position, so their order must match the parameter order of
        // the track method in the error event.
        AuthErrorShownEvent(
            eventFactory,
            paramSetter,
            eventSender,
            valueConverter,
            optionalConverter,
            ::addHashedParam,
        ).track(
            failuerType,
            customerMessage,
            dialogId,
            explanation,
            versionOS,
            deviceType,
            idDevice,
            modelDevice,
            sessionToken,
            appVersion,
        )
    }

    override fun trackShown(
        versionOS: String?,
        deviceType: String?,
        idDevice: String?,
        modelDevice: String?,
        sessionToken: String?,
        appVersion: String?,
    ) {
        // This follows the same pattern as the other two calls, with only the event class changed.
        AuthShownEvent(
            eventFactory,
            paramSetter,
            eventSender,
            valueConverter,
            optionalConverter,
            ::addHashedParam,
        ).track(versionOS, deviceType, idDevice, modelDevice, sessionToken, appVersion)
    }

    /**
     * Calls the optional conversion function to convert the incoming `Any?` param and, if it yields a value,
     * adds it with the given key to the event.
     */
    private fun addHashedParam(
        event: Any?,
        key: String,
        value: Any?,
        converter: ((Any?) -> String?)?,
    ) {
        // If the converter is null or returns null, nothing is set and the key does not appear on
        // the event. For example, if the converter returns "abc", the setter is called with the
        // event, the key and "abc".
        converter?.invoke(value)?.let {
            paramSetter(event, key, it)
        }
    }
}
