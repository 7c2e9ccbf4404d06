// Stand-in for the analytics SDK's generated main-screen status; each value names the screen type the event reports
// for what the devices screen shows (store refused the apps: "no available apps"; no lists at all: connection problem).
package platform.analytics.sdk.events.feature.devices.main

import analytics.events.StatusType

enum class MainScreenStatus(val type: StatusType) {
    APPS_FAILED(StatusType.NO_APPS),
    NO_DEVICES(StatusType.NO_DEVICE),
    NO_APPS(StatusType.NO_INTERNET),
    CONTENT(StatusType.DEVICE),
}
