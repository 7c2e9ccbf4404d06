// Stand-in for the analytics SDK's generated client of the main-screen events (parameter names as the callers use them).
package platform.analytics.sdk.events.feature.devices.main.client

import platform.analytics.sdk.events.feature.devices.main.MainScreenStatus

interface AnalyticsClient {
    fun tmazingMainShown(
        deviceCount: String?,
        apps: Array<String>,
        status: MainScreenStatus,
        osVersion: String?,
        deviceFamily: String?,
        deviceId: String?,
        deviceModel: String?,
        sessionToken: String? = null,
        appVersion: String? = null,
    )

    fun tmazingMainAppDownloadShown(
        osVersion: String?,
        deviceFamily: String?,
        deviceId: String?,
        deviceModel: String?,
        sessionToken: String? = null,
        appVersion: String? = null,
        appName: String?,
        installRepeat: Int?,
    )

    fun mainAppTap(
        osVersion: String?,
        deviceFamily: String?,
        deviceId: String?,
        deviceName: String?,
        deviceHardwareId: String?,
        lpid: String?,
        osType: String?,
    )

    fun tmazingMainGooutTap(
        osVersion: String?,
        deviceFamily: String?,
        deviceId: String?,
        deviceModel: String?,
        sessionToken: String? = null,
        appVersion: String? = null,
    )

    fun tmazingMainAppRepeatinstallTap(
        osVersion: String?,
        deviceFamily: String?,
        deviceId: String?,
        deviceModel: String?,
        appVersion: String? = null,
        linkId: String?,
    )
}
