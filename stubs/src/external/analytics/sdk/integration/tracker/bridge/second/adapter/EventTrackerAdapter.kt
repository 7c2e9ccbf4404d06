// Stand-in for the analytics SDK's second bridge adapter: the network client whose main-screen events
// go through the generated EventDispatcher.
package external.analytics.sdk.integration.tracker.bridge.second.adapter

import analytics.events.dispatch.EventDispatcher
import analytics.events.dispatch.StatusListener
import analytics.sdk.tracking.android.client.modules.core.api.EventCallbacks
import analytics.sdk.tracking.android.client.modules.network.api.AnalyticsClient
import feature.statist.model.SimpleEvent
import platform.analytics.sdk.events.feature.devices.main.MainScreenStatus

class EventTrackerAdapter(
    eventFactory: (String, String?) -> SimpleEvent,
    paramSetter: (SimpleEvent, String, Any?) -> Unit,
    eventSender: (SimpleEvent) -> Unit,
    hashedParamSetter: (String, Any, Any?, Boolean) -> Unit,
    validIds: Collection<String>,
) : AnalyticsClient {
    private val dispatcher: StatusListener = EventCallbacks(eventFactory, paramSetter, eventSender).let {
        EventDispatcher(it.create, it.set, it.send, { _, _, _, _ -> }, validIds)
    }

    override fun tmazingMainShown(
        deviceCount: String?, apps: Array<String>, status: MainScreenStatus, osVersion: String?, deviceFamily: String?,
        deviceId: String?, deviceModel: String?, sessionToken: String?, appVersion: String?,
    ) = dispatcher.reportStatus(
        deviceCount, apps, status.type, osVersion, deviceFamily, deviceId, deviceModel, sessionToken, appVersion,
    )

    override fun tmazingMainAppDownloadShown(
        osVersion: String?, deviceFamily: String?, deviceId: String?, deviceModel: String?, sessionToken: String?,
        appVersion: String?, appName: String?, installRepeat: Int?,
    ) = dispatcher.reportDetails(
        osVersion, deviceFamily, deviceId, deviceModel, sessionToken, appVersion, appName, installRepeat,
    )

    override fun mainAppTap(
        osVersion: String?, deviceFamily: String?, deviceId: String?, deviceName: String?, deviceHardwareId: String?,
        lpid: String?, osType: String?,
    ) = dispatcher.reportExtended(osVersion, deviceFamily, deviceId, deviceName, deviceHardwareId, lpid, osType)

    override fun tmazingMainGooutTap(
        osVersion: String?, deviceFamily: String?, deviceId: String?, deviceModel: String?, sessionToken: String?,
        appVersion: String?,
    ) = dispatcher.reportFailure(osVersion, deviceFamily, deviceId, deviceModel, sessionToken, appVersion)

    override fun tmazingMainAppRepeatinstallTap(
        osVersion: String?, deviceFamily: String?, deviceId: String?, deviceModel: String?, appVersion: String?,
        linkId: String?,
    ) = dispatcher.reportSummary(osVersion, deviceFamily, deviceId, deviceModel, appVersion, linkId)
}
