/*
 * Checks how DeviceAppsStateMapper turns a domain State into a DeviceAppsUiState, and how
 * getAppsStatus folds the statuses of all listed apps into one status. The first test covers null
 * and empty device lists, devices with no selection, and an explicit selection. The second pairs
 * catalog apps with given statuses and traces the order of precedence: any in-progress status wins
 * as InProgress(0), else any failure gives FailureStatus, else the result is InitialStatus, even
 * when some apps already succeeded.
 */
package feature.deviceapps.mapping

import core.apple.DeviceFamily
import core.apps.catalog.AppCatalogEntry
import feature.deviceapps.data.service.DeviceUdid
import feature.deviceapps.domain.Device
import feature.deviceapps.domain.State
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
import kotlin.test.assertTrue
import kotlinx.collections.immutable.toImmutableList

class DeviceAppsStateMapperTest {
    /**
     * The arguments are udid, name, family, OS name, model and OS version; the UI name joins
     * family and name as "iPhone | Test iPhone".
     */
    private val phone = Device(DeviceUdid("u1"), "Test iPhone", DeviceFamily.iPhone, "iPhone OS", "iPhone14,5", "17.2")
    private val pad = Device(DeviceUdid("u2"), "Work iPad", DeviceFamily.iPad, "iPhone OS", "iPad8,1", "16.4")
    private val apps = AppCatalogEntry.apps

    @Test
    fun devicesMapToNoDevicesTheSelectionOrNoApps() {
        // Null and an empty list both count as no devices: the select menu stays off, no selection
        // is made, and "no apps" is not raised.
        for (devices in listOf(null, emptyList<Device>())) {
            val none = DeviceAppsStateMapper.map(State(devices = devices, appsInStore = emptyList()))
            assertTrue(none.isNoDevices && !none.isDevicesSelectMenuEnabled && !none.isNoApps && none.selectedDevice == null)
        }
        // Before the executor has chosen, the first device shows as selected and nothing is "no apps" yet.
        val unchosen = DeviceAppsStateMapper.map(State(devices = listOf(phone, pad), appsInStore = emptyList()))
        assertEquals("iPhone | Test iPhone", unchosen.selectedDevice?.name)
        assertTrue(!unchosen.isNoApps && !unchosen.isNoDevices)

        // With a device picked and an empty store list, the no-apps flag turns on and the device
        // menu is enabled.
        val chosen = DeviceAppsStateMapper.map(State(devices = listOf(phone, pad), selectedDevice = pad, appsInStore = emptyList()))
        assertEquals(DeviceUi("u2", "iPad | Work iPad", "16.4", DeviceFamily.iPad, "iPad8,1", false), chosen.selectedDevice)
        assertTrue(chosen.isNoApps && chosen.isDevicesSelectMenuEnabled)
    }

    /**
     * Pairs the i-th status with the i-th catalog app, so it takes no more statuses than
     * AppCatalogEntry.apps holds; the version is left empty because only the statuses count.
     */
    private fun status(vararg statuses: InstallStatus) =
        DeviceAppsUiState(apps = statuses.mapIndexed { i, s -> DeviceAppUi(apps[i], s, "") }.toImmutableList()).getAppsStatus()

    @Test
    fun theDevicesAppsStatusIsBusyThenFailedThenInitial() {
        assertEquals(InitialStatus.INSTANCE, DeviceAppsUiState().getAppsStatus())
        assertEquals(InitialStatus.INSTANCE, status(InitialStatus.INSTANCE, SuccessStatus.INSTANCE))
        // The percentage is not carried over: InProgress(40) folds to InProgress(0).
        assertEquals(InProgress(0), status(InitialStatus.INSTANCE, InProgress(40)))
        assertEquals(InProgress(0), status(InProgressStatus(50), FailureWithMessage("x")))
        assertEquals(FailureStatus.INSTANCE, status(SuccessStatus.INSTANCE, FailureWithMessage("x")))
        // A failed download is final, yet a failure, not work in progress.
        assertEquals(FailureStatus.INSTANCE, status(FailureStatus.INSTANCE, InitialStatus.INSTANCE))
    }
}
