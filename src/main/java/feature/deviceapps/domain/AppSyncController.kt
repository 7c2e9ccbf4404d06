package feature.deviceapps.domain

import core.mvi.ActionProcessor
import feature.config.ConfigLoader
import feature.deviceapps.data.service.result.InstallResult as ServiceInstallResult
import feature.deviceapps.data.service.result.Failure as ServiceFailure
import feature.deviceapps.data.service.result.Success as ServiceSuccess
import feature.deviceapps.data.status.Failed
import feature.deviceapps.data.status.Found
import feature.deviceapps.data.status.StoreSuccess
import feature.deviceapps.data.store.model.StoreApp
import feature.deviceapps.domain.status.AppInStore
import feature.deviceapps.domain.status.FailureWithMessage
import feature.deviceapps.domain.status.InitialStatus
import feature.deviceapps.domain.status.InstalledStatus
import feature.deviceapps.mapping.DeviceInfoUtils
import core.apple.DeviceFamily
import app.signin.SignInFlow
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AppSyncController(
    private val repository: DeviceAppsRepository,
    private val signInFlow: SignInFlow,
    private val config: ConfigLoader,
    deviceCoordinator: CoroutineContext
) : ActionProcessor<InstallResult, State>(deviceCoordinator) {

    override suspend fun handleAction(state: InstallResult, stateProvider: () -> State) {
        when (state) {
            is InitAction -> {
                emitState(EmailChanged(state.appleId))
                emitState(UserNameChanged("${state.firstName} ${state.lastName}"))
                // Email and name are emitted before syncing begins.
                startSync(state, stateProvider)
            }
            is LogoutEvent -> awaitRefresh()
            is SelectDevice -> selectItem(state.deviceId.udid, true, stateProvider)
            is InstallAppAction -> {
                // Only apps that already carry store data can be installed.
                val targetApp = stateProvider().appsInStore?.firstOrNull {
                    it.app.appId == state.appId && it.store?.storeItem != null
                }
                if (targetApp != null) {
                    launchAction(
                        appId = targetApp.app.appId,
                        appName = targetApp.app.name,
                        version = DeviceInfoUtils.getCodeOrEmpty(targetApp),
                        downloadUrl = targetApp.store!!.storeItem!!.url,
                        stateProvider = stateProvider,
                        retry = false
                    )
                }
            }
            // An empty list (nothing was loaded) reloads the whole catalog.
            is RetryLoadApps -> launchUpdate(state.apps.ifEmpty { config.load().supportedApps }, stateProvider)
        }
    }

    private suspend fun startSync(
        request: InitAction,
        stateProvider: () -> State
    ) {
        // coroutineScope waits for its children, so startSync, and the InitAction branch with it,
        // returns only when the devices flow completes.
        coroutineScope {
            StartSyncLambda(
                request = request,
                getState = stateProvider,
                launchUpdate = { _, apps -> launchUpdate(apps, stateProvider) },
                configLoad = { config.load().supportedApps },
                collectEvents = ::observeDevices,
            )(this)
        }
    }

    private suspend fun awaitRefresh() {
        signInFlow.run()
        // SignedOut is sent only after the sign-in flow has returned.
        sendEvent(SignedOut)
    }

    private suspend fun observeDevices(stateProvider: () -> State) {
        // A selected device still connected is kept; otherwise the first device is selected.
        repository.observeState().collect(
            InstallListCollector(
                reduce = ::emitState,
                select = ::selectFirstItem,
                selectDevice = { id, changed -> selectItem(id, changed, stateProvider) },
                getState = stateProvider,
            )
        )
    }

    // Marks the device with the given id as selected and, when the selection changed, loads which
    // apps it has.
    private suspend fun selectItem(appId: String, changed: Boolean, stateProvider: () -> State) {
        val selectedDevice = stateProvider().devices?.firstOrNull { it.uniqueDeviceId == appId }
        // An unknown id emits nothing and leaves the current selection unchanged.
        if (selectedDevice == null || !changed && stateProvider().selectedDevice != null) return

        emitState(DownloadEvent(selectedDevice))
        loadAppsFor(selectedDevice.uniqueDeviceId, false, stateProvider)
    }

    private suspend fun selectFirstItem(list: List<Device>): Device? {
        val firstItem = list.firstOrNull()
        // An empty list emits DownloadEvent(null) and selects nothing.
        if (firstItem == null) emitState(DownloadEvent(null))
        return firstItem
    }

    // Loads the store data of the apps for the signed-in Apple ID.
    private suspend fun launchUpdate(apps: List<SupportedApp>, stateProvider: () -> State) {
        emitState(SetEnabledEvent(true))
        val family = (stateProvider().selectedDevice?.deviceFamily ?: DeviceFamily.iPhone).name
        val found = mutableListOf<AppInStore>()
        val failed = mutableListOf<AppInStore>()
        for (app in apps) {
            when (val result = repository.installApp(app.appId, family)) {
                is Found -> found += AppInStore(StoreSuccess(result.item, app.bundleId, app.appId), app)
                is Failed -> failed += AppInStore(null, app)
                else -> { }
            }
        }
        // The apps whose request failed are kept for the retry only when none was found, so the
        // connection problem is shown; without found or failed apps the list is "no apps".
        emitStates(
            AppsListLoaded(found),
            AppsListFailed(if (found.isEmpty()) failed else emptyList()),
            SetEnabledEvent(false),
        )
        stateProvider().selectedDevice?.let { loadAppsFor(it.uniqueDeviceId, false, stateProvider) }
    }

    // Marks the apps the device has as installed.
    private suspend fun loadAppsFor(
        deviceId: String,
        refresh: Boolean,
        stateProvider: () -> State
    ) {
        val installed = repository.setEnabled(deviceId, refresh).map { it.bundleId }
        val apps = stateProvider().appsInStore ?: return
        val updated = apps.map { dev ->
            when {
                dev.app.bundleId in installed && dev.status == InitialStatus.INSTANCE -> dev.copy(status = InstalledStatus.Success)
                dev.app.bundleId !in installed && dev.status == InstalledStatus.Success -> dev.copy(status = InitialStatus.INSTANCE)
                else -> dev
            }
        }
        emitState(AppsListUpdated(updated))
    }

    // Marks the app as installed when the selected device reports it.
    private suspend fun checkAppPresent(
        appId: String,
        stateProvider: () -> State
    ): Boolean {
        // Requires a selected device. The list is loaded with refresh set to true, so it reflects
        // the device's current apps.
        val device = stateProvider().selectedDevice ?: return false
        val bundleId = stateProvider().appsInStore?.firstOrNull { it.app.appId == appId }?.app?.bundleId
        val list = repository.setEnabled(device.uniqueDeviceId, true)
        val result = list.any { it.bundleId == bundleId }
        if (result) {
            updateStatus(appId, InstalledStatus.Success, stateProvider)
        }
        return result
    }

    private fun updateStatus(appId: String, status: feature.deviceapps.domain.status.InstallStatus, stateProvider: () -> State) {
        val apps = stateProvider().appsInStore ?: return
        emitState(AppsListUpdated(apps.map { if (it.app.appId == appId) it.copy(status = status) else it }))
    }

    private suspend fun installFromFile(
        file: File,
        app: StoreApp,
        appId: String,
        stateProvider: () -> State
    ): ServiceInstallResult {
        // Without a signed-in Apple ID this returns Failure without calling the repository, and no
        // app status changes.
        val appleId = stateProvider().email ?: return ServiceFailure.INSTANCE
        val result: ServiceInstallResult = repository.installFromFile(file, app, appleId)
        when (result) {
            is ServiceSuccess -> {
                // Follows the install only while the device does not list the app yet.
                if (!checkAppPresent(appId, stateProvider)) {
                    val selectedItem = stateProvider().selectedDevice ?: return result
                    repository.observeDownload(selectedItem.uniqueDeviceId, appId, result.file)
                        .flowOn(Dispatchers.IO)
                        .catch { emit(FailureWithMessage(DeviceErrorMapper.toUserMessage(it.message))) }
                        .collect { status -> updateStatus(appId, status, stateProvider) }
                }
            }

            // A failed patch leaves the app Paused rather than clearing its status.
            is ServiceFailure -> updateStatus(appId, InstalledStatus.Paused, stateProvider)

            else -> { }
        }
        return result
    }

    private suspend fun launchAction(
        appId: String,
        appName: String,
        version: String,
        downloadUrl: String,
        stateProvider: () -> State,
        retry: Boolean
    ): Job = coroutineScope {
        // Download, then patch and install; a broken archive is downloaded once more.
        LaunchInstallLambda(
            appName = appName,
            version = version,
            downloadUrl = downloadUrl,
            forceDownload = retry,
            getState = stateProvider,
            appId = appId,
            reduce = ::emitState,
            installFromFile = ::installFromFile,
            relaunchInstall = { id, name, ver, url, getState, force -> launchAction(id, name, ver, url, getState, force) },
            repositoryDownloadFlow = repository::observeInstall,
        )(this)
    }
}
