/*
 * Drives DeviceAppsViewModel as built by the app's Koin modules, with connected devices written as
 * lines to a state file that the model's device polling follows. setUp saves any existing state
 * file, points app.dir at a temporary folder and the API host at a closed port, starts Koin, and
 * keeps the AppStoreStandIn bound as DeviceAppsApi so tests can record purchases. Each test writes
 * device lines with plug, opens a model for a signed-in user with open, and blocks on await until
 * the state flow matches. tearDown disposes the model's store, stops Koin, and restores or deletes
 * the state file.
 */
package feature.deviceapps.screen

import app.navigation.DeviceParams
import core.apps.catalog.AppCatalogEntry
import feature.deviceapps.data.api.AppStoreStandIn
import feature.deviceapps.data.api.DeviceAppsApi
import feature.deviceapps.data.service.DeviceUdid
import feature.deviceapps.domain.status.InitialStatus
import feature.deviceapps.domain.status.SuccessStatus
import feature.deviceapps.model.DeviceAppsUiState
import feature.events.FeatureComponents
import feature.events.Tracker
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import unnamed.KoinModulesConfig

/** The screen's view model as Koin builds it, over the device tool and App Store stand-ins. */
class DeviceAppsViewModelTest {
    /**
     * Each line reads: "device", udid, class, model, OS version, then the name, which may hold
     * spaces.
     */
    private val phone = "device 00008110-000A1B2C3D4E5F60 iPhone iPhone14,5 17.2 Test iPhone"
    private val pad = "device 00008027-0011223344556677 iPad iPad8,1 16.4 Work iPad"
    private val pod = "device 00008020-0099887766554433 iPod iPod9,1 15.0 Old iPod"
    /**
     * IMOBILEDEVICE_STATE overrides the path; otherwise it lies under TMPDIR, or /tmp when that is
     * unset.
     */
    private val stateFile = File(
        System.getenv("IMOBILEDEVICE_STATE") ?: "${System.getenv("TMPDIR") ?: "/tmp"}/imobiledevice-stand-in/state"
    )
    /**
     * Bytes of a state file that existed before the test, or null; tearDown writes them back or
     * else deletes the file.
     */
    private var savedState: ByteArray? = null
    private lateinit var appDir: File
    private lateinit var store: AppStoreStandIn
    /**
     * Null until open runs, so tearDown skips the dispose when a test never opens a model.
     */
    private var model: DeviceAppsViewModel? = null

    @BeforeTest
    fun setUp() {
        savedState = stateFile.takeIf { it.isFile }?.readBytes()
        stateFile.parentFile.mkdirs()
        appDir = Files.createTempDirectory("deviceapps").toFile()
        System.setProperty("app.dir", appDir.path)
        // A closed loopback port: the built-in app list is used.
        System.setProperty("app.apiHost", "http://localhost:9")
        System.setProperty("compose.application.resources.dir", File("stubs").absolutePath)
        startKoin { KoinModulesConfig(this) }
        // The cast holds only while the modules bind DeviceAppsApi to AppStoreStandIn; the offline
        // test later delegates to this same instance.
        store = KoinPlatform.getKoin().get<DeviceAppsApi>() as AppStoreStandIn
    }

    @AfterTest
    fun tearDown() {
        // Disposing the store ends the device polling.
        model?.store?.dispose()
        stopKoin()
        savedState?.let { stateFile.writeBytes(it) } ?: stateFile.delete()
        appDir.deleteRecursively()
        listOf("app.dir", "app.apiHost", "compose.application.resources.dir").forEach(System::clearProperty)
    }

    /**
     * Writes one newline-terminated line per argument; with no arguments the file is empty, which
     * the model shows as no devices.
     */
    private fun plug(vararg lines: String) = stateFile.writeText(lines.joinToString("") { "$it\n" })

    /**
     * The signed-in user's email and first and last name come back as email and userName "Test
     * User".
     */
    private fun open(): DeviceAppsViewModel =
        KoinPlatform.getKoin().get<DeviceAppsViewModel>().also {
            model = it
            it.updateAppState(DeviceParams("tester@example.com", "Test", "User", "token", "1000000001"))
        }

    /**
     * Blocks the test thread until the first state that matches, and fails with a timeout after 20
     * s.
     */
    private fun DeviceAppsViewModel.await(what: (DeviceAppsUiState) -> Boolean): DeviceAppsUiState =
        runBlocking { withTimeout(20_000) { state.first(what) } }

    private val DeviceAppsUiState.selected get() = selectedDevice?.name

    @Test
    fun connectedDevicesAreFoundAndFollowedWhenPluggedInOrOut() {
        // A device whose class is no iOS family is dropped.
        plug(phone, pad, "device 00008301-watch Watch Watch6,1 10.0 My Watch")
        val vm = open()
        // A callback bound to the model follows the same states.
        val bound = CopyOnWriteArrayList<DeviceAppsUiState>()
        // Unconfined runs the callback on whichever thread emits, so the list is a copy-on-write
        // one.
        vm.bindAndStart(Dispatchers.Unconfined) { bound += it }
        val found = vm.await { it.devices?.size == 2 }
        assertEquals(listOf("iPhone | Test iPhone", "iPad | Work iPad"), found.devices!!.map { it.name })
        assertEquals(listOf("tester@example.com", "Test User"), listOf(found.email, found.userName))

        plug(phone)
        assertEquals(listOf("iPhone | Test iPhone"), vm.await { it.devices?.size == 1 }.devices!!.map { it.name })
        plug()
        assertTrue(vm.await { it.isNoDevices }.selectedDevice == null)
        // The callback may trail the state flow, so the test waits for it to reach the empty state
        // too.
        runBlocking { withTimeout(5_000) { while (bound.lastOrNull()?.isNoDevices != true) delay(20) } }
        assertTrue(bound.any { it.devices?.size == 2 })
    }

    @Test
    fun theUsersPickStaysWhileConnectedElseTheFirstDeviceIsChosen() {
        plug(phone, pad)
        val vm = open()
        // Before any pick, the first plugged device is shown as selected.
        assertEquals("iPhone | Test iPhone", vm.await { it.devices?.size == 2 }.selected)
        vm.selectDevice(DeviceUdid("00008027-0011223344556677"))
        vm.await { it.selected == "iPad | Work iPad" }

        // Another device plugged in first keeps the pick.
        plug(pod, phone, pad)
        val three = vm.await { it.devices?.size == 3 }
        assertEquals("iPad | Work iPad", three.selected)
        // The flags follow plug order: pod, phone, pad, so only the third row is selected.
        assertEquals(listOf(false, false, true), three.devices!!.map { it.isSelected })

        // With the picked iPad gone, the first remaining line, the phone, becomes the selection.
        plug(phone, pod)
        assertEquals("iPhone | Test iPhone", vm.await { it.devices?.size == 2 }.selected)
    }

    @Test
    fun theStoresAppsAreListedAfterTheConnectionProblemAndNoAvailableApps() {
        // The store cannot be reached until online is set.
        var online = false
        val shown = CopyOnWriteArrayList<Map<String, Any?>>()
        // These override the modules. The tracker records the parameters of events whose names end
        // in "main.shown", and the API throws IOException until online is set.
        loadKoinModules(module {
            factory<FeatureComponents> { Tracker { if (it.name.endsWith("main.shown")) shown += it.parameters } }
            single<DeviceAppsApi> {
                object : DeviceAppsApi {
                    override suspend fun fetchDeviceApp(id: String, region: String, family: String) =
                        if (online) store.fetchDeviceApp(id, region, family) else throw IOException("offline")
                }
            }
        })
        plug(phone)
        val vm = open()
        // Offline, every catalog app lands in appsFailed, the app list is empty, and no-apps stays
        // off.
        val offline = vm.await { it.hasAppsFailed && !it.appsLoading }
        assertEquals(AppCatalogEntry.apps.map { it.appId }, offline.appsFailed!!.map { it.app.appId })
        assertTrue(!offline.isNoApps && offline.apps!!.isEmpty())
        // The main screen is reported as it shows: the connection problem.
        runBlocking { withTimeout(5_000) { while (shown.lastOrNull()?.get("screenType") != "noInternet") delay(20) } }

        // The retry reaches the store, where the Apple ID owns none of the apps.
        online = true
        vm.retryLoad(offline.appsFailed)
        // Reachable but with no purchases, the result is no apps and no failures.
        val unpaid = vm.await { it.isNoApps && !it.appsLoading }
        assertTrue(!unpaid.hasAppsFailed && unpaid.apps.isNullOrEmpty())

        val bought = AppCatalogEntry.apps[2]
        // Only apps[2] is bought, so after the retry exactly one row lists, at version "1.0" and
        // not installed.
        store.recordPurchase(bought.appId)
        vm.retryLoad(unpaid.appsFailed)
        val listed = vm.await { !it.apps.isNullOrEmpty() && !it.appsLoading }
        val row = listed.apps!!.single()
        assertEquals(listOf(bought.appId, "1.0"), listOf(row.app.appId, row.version))
        assertEquals(InitialStatus.INSTANCE, row.status)
        assertTrue(!listed.hasAppsFailed && !listed.isNoApps)
    }

    @Test
    fun appsOnTheSelectedDeviceShowAsInstalled() {
        val app = AppCatalogEntry.apps.first()
        store.recordPurchase(app.appId)
        // An "installed" line ties a bundle id to the phone's udid, so the app shows as installed
        // there and as not installed on the iPad.
        plug(phone, pad, "installed 00008110-000A1B2C3D4E5F60 ${app.bundleId}")
        val vm = open()
        val onPhone = vm.await { it.apps?.singleOrNull()?.status == SuccessStatus.INSTANCE }
        assertEquals("iPhone | Test iPhone", onPhone.selected)
        assertEquals("Установлено", onPhone.apps!!.single().status.label)

        vm.selectDevice(DeviceUdid("00008027-0011223344556677"))
        vm.await { it.selected == "iPad | Work iPad" && it.apps?.single()?.status == InitialStatus.INSTANCE }
    }
}
