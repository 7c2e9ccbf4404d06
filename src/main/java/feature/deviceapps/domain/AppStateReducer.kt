/*
 * Each message replaces only its own fields through copy, and any message type without a branch
 * returns the state unchanged, so a new message type has no effect until it gets a branch here.
 */
package feature.deviceapps.domain

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Turns the executor's messages into the next State.
 */
class AppStateReducer : Reducer<State, Any> {
    override fun State.reduce(msg: Any): State =
        when (msg) {
            is EmailChanged -> copy(email = msg.email)
            is UserNameChanged -> copy(userName = msg.userName)
            // A new device list keeps the selection while that device is still connected.
            is AppsListRefreshed -> {
                val devices = msg.apps.map { it.copy(isSelected = it.uniqueDeviceID == selectedDevice?.uniqueDeviceID) }
                // The selected device is taken from the rebuilt list rather than kept from the old
                // state, so its fields come from the fresh reading; firstOrNull gives null once
                // that device is gone from the list.
                copy(devices = devices, selectedDevice = devices.firstOrNull { it.isSelected })
            }
            is DownloadEvent -> copy(
                selectedDevice = msg.payload,
                devices = devices?.map { it.copy(isSelected = it.uniqueDeviceID == msg.payload?.uniqueDeviceID) },
            )
            is SetEnabledEvent -> copy(appsLoading = msg.enabled)
            is AppsListLoaded -> copy(appsInStore = msg.apps)
            is AppsListUpdated -> copy(appsInStore = msg.apps)
            is AppsListFailed -> copy(appsInStoreLoadedWithErrors = msg.apps)
            is AppsListCleared -> copy(appsInStore = msg.apps, appsInStoreLoadedWithErrors = msg.apps)
            else -> this
        }
}
