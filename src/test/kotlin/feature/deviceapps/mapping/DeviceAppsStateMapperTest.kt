package feature.deviceapps.mapping

import core.apple.DeviceFamily
import core.apps.catalog.AppCatalogEntry
import feature.deviceapps.data.service.DeviceUdid
import feature.deviceapps.data.status.StoreItem
import feature.deviceapps.data.status.StoreMetadata
import feature.deviceapps.data.status.StoreSuccess
import feature.deviceapps.domain.Device
import feature.deviceapps.domain.State
import feature.deviceapps.domain.status.AppInStore
import feature.deviceapps.domain.status.FailureStatus
import feature.deviceapps.domain.status.FailureWithMessage
import feature.deviceapps.domain.status.InProgress
import feature.deviceapps.domain.status.InProgressStatus
import feature.deviceapps.domain.status.InitialStatus
import feature.deviceapps.domain.status.InstallStatus
import feature.deviceapps.domain.status.SuccessStatus
import feature.deviceapps.model.DeviceAppUi
import feature.deviceapps.model.DeviceAppsUiState
import feature.deviceapps.model.DeviceUi
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.collections.immutable.toImmutableList

class DeviceAppsStateMapperTest {
    private val phone = Device(DeviceUdid("u1"), "Test iPhone", DeviceFamily.iPhone, "iPhone OS", "iPhone14,5", "17.2")
    private val pad = Device(DeviceUdid("u2"), "Work iPad", DeviceFamily.iPad, "iPhone OS", "iPad8,1", "16.4")
    private val apps = AppCatalogEntry.apps

    @Test
    fun devicesMapToNoDevicesTheSelectionOrNoApps() {
        for (devices in listOf(null, emptyList<Device>())) {
            val none = DeviceAppsStateMapper.map(State(devices = devices, appsInStore = emptyList()))
            assertTrue(none.isNoDevices && !none.isDevicesSelectMenuEnabled && !none.isNoApps)
            assertNull(none.selectedDevice)
        }
        // Before the executor has chosen, the first device is shown as selected, and an empty
        // store answer is not taken for "no apps" yet.
        val unchosen = DeviceAppsStateMapper.map(State(devices = listOf(phone, pad), appsInStore = emptyList()))
        assertEquals("iPhone | Test iPhone", unchosen.selectedDevice?.name)
        assertFalse(unchosen.isNoApps || unchosen.isNoDevices)

        val chosen = DeviceAppsStateMapper.map(
            State(devices = listOf(phone, pad), selectedDevice = pad, appsInStore = emptyList(), appsInStoreLoadedWithErrors = emptyList())
        )
        assertEquals(DeviceUi("u2", "iPad | Work iPad", "16.4", DeviceFamily.iPad, "iPad8,1", false), chosen.selectedDevice)
        assertTrue(chosen.isNoApps && chosen.isDevicesSelectMenuEnabled)
    }

    @Test
    fun storeAppsCarryTheirVersionAndRefusedAppsNone() {
        val item = StoreItem("http://localhost/a.ipa", emptyList(), StoreMetadata(mapOf("bundleShortVersionString" to "6.12")))
        val found = AppInStore(StoreSuccess(item, apps[0].bundleId, apps[0].appId), apps[0], SuccessStatus.INSTANCE)
        val state = DeviceAppsStateMapper.map(
            State(devices = listOf(phone), selectedDevice = phone, appsInStore = listOf(found), appsInStoreLoadedWithErrors = listOf(AppInStore(null, apps[1])))
        )
        assertEquals(listOf(DeviceAppUi(apps[0], SuccessStatus.INSTANCE, "6.12")), state.apps?.toList())
        assertEquals(listOf(DeviceAppUi(apps[1], InitialStatus.INSTANCE, "")), state.appsFailed?.toList())
        assertTrue(state.hasAppsFailed && !state.isNoApps)
    }

    private fun status(vararg statuses: InstallStatus) =
        DeviceAppsUiState(apps = statuses.mapIndexed { i, s -> DeviceAppUi(apps[i], s, "") }.toImmutableList()).getAppsStatus()

    @Test
    fun theDevicesAppsStatusIsBusyThenFailedThenInitial() {
        assertEquals(InitialStatus.INSTANCE, DeviceAppsUiState().getAppsStatus())
        assertEquals(InitialStatus.INSTANCE, status(InitialStatus.INSTANCE, SuccessStatus.INSTANCE))
        assertEquals(InProgress(0), status(InitialStatus.INSTANCE, InProgress(40)))
        assertEquals(InProgress(0), status(InProgressStatus(50), FailureWithMessage("x")))
        assertEquals(FailureStatus.INSTANCE, status(SuccessStatus.INSTANCE, FailureWithMessage("x")))
        // A failed download is final, yet it is a failure, not work in progress.
        assertEquals(FailureStatus.INSTANCE, status(FailureStatus.INSTANCE, InitialStatus.INSTANCE))
    }
}
