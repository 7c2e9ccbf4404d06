package feature.deviceapps.domain

import core.mvi.ActionProcessor
import feature.config.ConfigLoader
import feature.deviceapps.data.service.result.InstallResult as ServiceInstallResult
import feature.deviceapps.data.store.model.StoreApp
import feature.deviceapps.domain.status.InstalledStatus
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AppSyncController(
    private val repository: DeviceAppsRepository,
    private val signInFlow: Authentication.SignInFlow,
    private val config: ConfigLoader,
    deviceCoordinator: CoroutineContext
) : ActionProcessor<InstallResult, State>(deviceCoordinator) {

    override suspend fun handleAction(state: InstallResult, stateProvider: () -> State) {
        when (state) {
            is InitAction -> {
                emitState(EmailChanged(state.appleId))
                emitState(UserNameChanged("${state.firstName} ${state.lastName}"))
                // Email and name are emitted before syncing begins.
                startSync(stateProvider)
            }
            is LogoutEvent -> awaitRefresh()
            is SelectDevice -> selectItem(state.deviceId, stateProvider().devices)
            is InstallAppAction -> {
                // Only apps that already carry store data can be installed.
                val targetApp = stateProvider().apps?.firstOrNull {
                    it.store.bundleId == state.appId && it.storeItem != null
                }
                if (targetApp != null) {
                    launchAction(
                        bundleId = targetApp.store.bundleId,
                        appId = targetApp.store.appId,
                        bundleIdVersion = targetApp.storeItem!!.attributes.platform.bundleVersion,
                        marketingVersion = targetApp.storeItem.attributes.marketing.version,
                        stateProvider = stateProvider,
                        retry = false
                    )
                }
            }
            is RetryLoadApps -> loadAppsFor(state.directoryServiceId, state.devices, true)
        }
    }

    private suspend fun startSync(
        stateProvider: () -> State
    ) {
        // coroutineScope waits for its child, so startSync, and the InitAction branch with it,
        // returns only when the devices flow completes.
        coroutineScope {
            launch { observeDevices(stateProvider) }
        }
    }

    private suspend fun awaitRefresh() {
        signInFlow.run()
        // SignedOut is sent only after the sign-in flow has returned.
        sendEvent(SignedOut)
    }

    private suspend fun observeDevices(stateProvider: () -> State) {
        repository.observeDevices().collect { devices ->
            val selected = stateProvider().selectedDevice
            // With no selection yet, the first device is selected. Otherwise the current selection
            // is kept and its apps are reloaded against the new list.
            if (selected == null) {
                selectFirstItem(devices)
            } else {
                loadAppsFor(selected.uniqueDeviceId, devices)
            }
        }
    }

    // Marks the device with the given id as selected and loads its apps.
    private suspend fun selectItem(appId: String, list: List<Device>?) {
        var selected: Device? = null
        val devices = list?.map { device ->
            if (device.uniqueDeviceId == appId) {
                device.copy(isSelected = true).also { selected = it }
            } else {
                device.copy(isSelected = false)
            }
        }
        // The captured var is copied to a val so it can be null-checked and smart-cast.
        val selectedDevice = selected
        // An unknown id or a null list emits nothing and leaves the current selection unchanged.
        if (devices == null || selectedDevice == null) return

        emitStates(
            DownloadEvent(selectedDevice),
            DevicesChanged(devices),
            DevicesLoaded(
                applicationId = selectedDevice.uniqueDeviceId,
                devices = repository.loadApps(selectedDevice.uniqueDeviceId, false)
            )
        )
    }

    private suspend fun selectFirstItem(list: List<Device>): Device? {
        val firstItem = list.firstOrNull()
        // An empty list emits DownloadEvent(null) and selects nothing.
        emitState(DownloadEvent(firstItem))
        firstItem?.let { selectItem(it.uniqueDeviceId, list) }
        return firstItem
    }

    private suspend fun loadAppsFor(
        deviceId: String,
        devices: List<Device>,
        refresh: Boolean = false
    ) {
        // Both run concurrently, and this returns only after both finish. Each emits DevicesLoaded
        // for the same id, so the order of those states is not fixed.
        coroutineScope {
            launch { selectItem(deviceId, devices) }
            launch { setEnabled(deviceId, refresh) }
        }
    }

    // Marks the app as installed when the selected device reports it.
    private suspend fun checkAppPresent(
        appId: String,
        stateProvider: () -> State
    ): Boolean {
        // Requires a selected device. The list is loaded with refresh set to true, so it reflects
        // the device's current apps.
        val list = repository.loadApps(stateProvider().selectedDevice!!.uniqueDeviceId, true)
        val result = list.any { it.bundleId == appId }
        if (result) {
            val apps = stateProvider().apps
            if (apps != null) {
                val updated = apps.map { dev ->
                    if (dev.store.appId == appId) {
                        dev.copy(status = InstalledStatus.Success)
                    } else {
                        dev
                    }
                }
                emitState(AppListResult(updated))
            }
        }
        return result
    }

    private suspend fun installFromFile(
        file: File,
        app: StoreApp,
        appId: String,
        stateProvider: () -> State
    ): ServiceInstallResult {
        // Without a directoryServiceId this returns Failure without calling the repository, and no
        // app status changes.
        val appIdForProvider = stateProvider().directoryServiceId ?: return ServiceInstallResult.Failure
        val result: ServiceInstallResult = repository.installFromFile(file, app, appIdForProvider)
        when (result) {
            is ServiceInstallResult.Success -> {
                // Follows the download only while the device does not list the app yet.
                if (!checkAppPresent(appId, stateProvider)) {
                    // A selected device is required here. checkAppPresent has already dereferenced
                    // it.
                    val selectedItem = stateProvider().selectedDevice!!
                    repository.observeDownload(selectedItem.uniqueDeviceId, appId, result.file)
                        .flowOn(Dispatchers.IO)
                        .catch { }
                        .collect { status ->
                            val apps = stateProvider().apps
                            if (apps != null) {
                                val updated = apps.map { dev ->
                                    if (dev.store.appId == appId) {
                                        dev.copy(status = status)
                                    } else {
                                        dev
                                    }
                                }
                                emitState(AppListResult(updated))
                            }
                        }
                }
            }

            is ServiceInstallResult.Failure -> {
                val apps = stateProvider().apps
                if (apps != null) {
                    val updated = apps.map { dev ->
                        if (dev.store.appId == appId) {
                            // A failed install leaves the app Paused rather than clearing its
                            // status.
                            dev.copy(status = InstalledStatus.Paused)
                        } else {
                            dev
                        }
                    }
                    emitState(AppListResult(updated))
                }
            }

            else -> { }
        }
        return result
    }

    // Emits the cached app list first and, when requested, the refreshed one.
    private suspend fun setEnabled(
        directoryServiceId: String,
        enabled: Boolean
    ) {
        val devices = repository.loadApps(directoryServiceId, false)
        emitState(DevicesLoaded(applicationId = directoryServiceId, devices = devices))
        // With refresh off, only the cached list is emitted.
        if (!enabled) return

        val devicesAfter = repository.loadApps(directoryServiceId, true)
        emitState(DevicesLoaded(applicationId = directoryServiceId, devices = devicesAfter))
    }

    private suspend fun launchAction(
        bundleId: String,
        appId: String,
        bundleIdVersion: String,
        marketingVersion: String,
        stateProvider: () -> State,
        retry: Boolean
    ): ServiceInstallResult = coroutineScope {
        // The file returned by download is installed immediately, and its result becomes the
        // result of this call.
        val download = repository.download(bundleId, bundleIdVersion, marketingVersion, retry)
        installFromFile(download.file, download.app, appId, stateProvider)
    }
}
