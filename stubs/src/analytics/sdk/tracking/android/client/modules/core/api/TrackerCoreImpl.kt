// Stand-in for the analytics SDK's tracker core: hands the sign-in screen events to the generated AuthEventTracker.
package analytics.sdk.tracking.android.client.modules.core.api

import app.tracking.auth.params.AuthEventLogger
import app.tracking.auth.params.AuthEventTracker
import feature.statist.model.SimpleEvent

class TrackerCoreImpl(
    eventFactory: (String, String?) -> SimpleEvent,
    paramSetter: (SimpleEvent, String, Any?) -> Unit,
    eventSender: (SimpleEvent) -> Unit,
    hashedParamSetter: (String, Any, Any?, Boolean) -> Unit,
    extras: Collection<Any>,
) : TrackerCore {
    private val logger: AuthEventLogger = EventCallbacks(eventFactory, paramSetter, eventSender).let {
        // hashedParamSetter is never used: the tracker gets a lambda that ignores all four of its
        // arguments.
        AuthEventTracker(it.create, it.set, it.send, { _, _, _, _ -> }, extras)
    }

    override fun authShown() = logger.trackShown()

    override fun authButtonTap() = logger.trackButtonTap()

    override fun authErrorShown(failureType: String, customerMessage: String, dialogId: String, explanation: String) =
        logger.trackErrorShown(failureType, customerMessage, dialogId, explanation)
}
