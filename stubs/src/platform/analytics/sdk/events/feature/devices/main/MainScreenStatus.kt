// Stand-in for the analytics SDK's generated main-screen status; each value names the screen type the event reports.
package platform.analytics.sdk.events.feature.devices.main

import analytics.events.StatusType

enum class MainScreenStatus(val type: StatusType) {
    APPS_FAILED(StatusType.NO_INTERNET),
    NO_DEVICES(StatusType.NO_DEVICE),
    NO_APPS(StatusType.NO_APPS),
    CONTENT(StatusType.DEVICE),
}
