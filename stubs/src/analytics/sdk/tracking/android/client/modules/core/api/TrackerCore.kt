// Stand-in for the analytics SDK's tracker-core API (sign-in screen events).
package analytics.sdk.tracking.android.client.modules.core.api

interface TrackerCore {
    fun authShown()

    fun authButtonTap()

    fun authErrorShown(failureType: String, customerMessage: String, dialogId: String, explanation: String)
}
