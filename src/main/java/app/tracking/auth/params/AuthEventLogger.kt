/*
 * Declares the three events the sign-in screen reports: a button tap, a shown error and the screen
 * being shown, each taking the same six device and session fields.
 */
package app.tracking.auth.params

/**
 * Sign-in screen events. The device and session fields are optional and default to null.
 */
interface AuthEventLogger {
    fun trackButtonTap(
        versionOS: String? = null,
        deviceType: String? = null,
        idDevice: String? = null,
        modelDevice: String? = null,
        sessionToken: String? = null,
        appVersion: String? = null,
    )

    /**
     * The four error fields come first and have no default; only the device and session fields can
     * be left out.
     */
    fun trackErrorShown(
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
    )

    fun trackShown(
        versionOS: String? = null,
        deviceType: String? = null,
        idDevice: String? = null,
        modelDevice: String? = null,
        sessionToken: String? = null,
        appVersion: String? = null,
    )
}
