package feature.deviceapps.install

import app.navigation.DeviceParams
import core.apps.catalog.AppCatalogEntry
import feature.deviceapps.data.api.AppStoreStandIn
import feature.deviceapps.data.api.DeviceAppsApi
import feature.deviceapps.domain.status.FailureStatus
import feature.deviceapps.domain.status.FailureWithMessage
import feature.deviceapps.domain.status.InProgress
import feature.deviceapps.domain.status.InProgressStatus
import feature.deviceapps.domain.status.InitialStatus
import feature.deviceapps.domain.status.InstallStatus
import feature.deviceapps.domain.status.RetryStatus
import feature.deviceapps.domain.status.Starting
import feature.deviceapps.domain.status.SuccessStatus
import feature.deviceapps.screen.DeviceAppsViewModel
import feature.events.EventQueue
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipFile
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import unnamed.KoinModulesConfig

/**
 * Installs a bought app on a simulated device through the program's own Koin-built view model,
 * store, services and downloader; the device tools are the stand-ins in stubs/imobiledevice.
 */
class InstallAppTest {
    private val udid = "00008101-install-test"
    private val app = AppCatalogEntry.apps.first()
    private val stateFile = File(
        System.getenv("IMOBILEDEVICE_STATE") ?: "${System.getenv("TMPDIR") ?: "/tmp"}/imobiledevice-stand-in/state"
    )
    private var savedState: ByteArray? = null
    private lateinit var appDir: File
    private val scope = CoroutineScope(Dispatchers.IO)
    private val statuses = mutableListOf<InstallStatus>()
    private lateinit var store: AppStoreStandIn
    private lateinit var model: DeviceAppsViewModel

    @BeforeTest
    fun setUp() {
        savedState = stateFile.takeIf { it.isFile }?.readBytes()
        stateFile.parentFile.mkdirs()
        stateFile.writeText("device $udid iPhone iPhone14,2 17.1 Test Phone\n")
        appDir = Files.createTempDirectory("install").toFile()
        System.setProperty("app.dir", appDir.path)
        // A closed loopback port: the built-in app list is used.
        System.setProperty("app.apiHost", "http://localhost:9")
        System.setProperty("compose.application.resources.dir", File("stubs").absolutePath)
        startKoin { KoinModulesConfig(this) }
        store = KoinPlatform.getKoin().get<DeviceAppsApi>() as AppStoreStandIn
        store.recordPurchase(app.appId)
    }

    @AfterTest
    fun tearDown() {
        scope.cancel()
        stopKoin()
        savedState?.let { stateFile.writeBytes(it) } ?: stateFile.delete()
        appDir.deleteRecursively()
        listOf("app.dir", "app.apiHost", "compose.application.resources.dir").forEach(System::clearProperty)
    }

    // Opens the screen for the signed-in Apple ID and waits until the bought app can be installed.
    private fun openScreen() = runBlocking {
        model = KoinPlatform.getKoin().get()
        scope.launch {
            model.state.collect { ui ->
                val status = ui.apps?.firstOrNull { it.app.appId == app.appId }?.status ?: return@collect
                synchronized(statuses) { if (statuses.lastOrNull() != status) statuses += status }
            }
        }
        model.updateAppState(DeviceParams("buyer@example.com", "Ann", "Lee", "token", "42"))
        withTimeout(20_000) {
            model.state.first { ui -> ui.selectedDevice != null && ui.apps?.any { it.status == InitialStatus.INSTANCE } == true }
        }
    }

    // Waits until the button has shown a status that passes done.
    private fun awaitStatus(timeout: Long = 30_000, done: (InstallStatus) -> Boolean) = runBlocking {
        withTimeout(timeout) { while (synchronized(statuses) { statuses.none(done) }) delay(50) }
    }

    private fun kinds(): List<String> = synchronized(statuses) { statuses.map { it::class.simpleName!! } }.distinct()

    private fun events(): List<Pair<String, Map<String, Any?>>> {
        val queue = KoinPlatform.getKoin().get<EventQueue>()
        return queue.takeRecent(maxOf(queue.size(), 1)).flatten().map { it.name to it.parameters }.toList()
    }

    @Test
    fun installsTheBoughtAppWithTheLicenceAndReportsIt() {
        openScreen()
        model.installApp(app.appId)
        awaitStatus { it is SuccessStatus }

        // Download progress, then the archive, then the installer's progress, then installed.
        assertEquals(
            listOf("InitialStatus", "InProgress", "Starting", "InProgressStatus", "SuccessStatus"),
            kinds(),
        )
        assertTrue(statuses.any { it is InProgressStatus && it.progress in 1..99 }, "installer progress: $statuses")
        assertEquals("Установлено", statuses.last().label)
        // The archive the device got carries the sinf where the manifest says and the metadata.
        val ipa = (statuses.first { it is Starting } as Starting).appFile
        ZipFile(ipa).use { zip ->
            val name = zip.entries().toList().map { it.name }
            assertTrue(name.any { it.matches(Regex("Payload/[^/]+\\.app/SC_Info/[^/]+\\.sinf")) }, "entries: $name")
            val metadata = zip.getInputStream(zip.getEntry("iTunesMetadata.plist")).readBytes().decodeToString()
            assertTrue("buyer@example.com" in metadata && app.bundleId in metadata, metadata)
        }
        assertTrue("installed $udid ${app.bundleId}" in stateFile.readLines())
        // The app counts as installed when the device's list is read again.
        runBlocking { model.state.first { it.apps?.first { a -> a.app.appId == app.appId }?.status is SuccessStatus } }

        // The tap and the finished install reach the event queue, the latter with no retries.
        val sent = events()
        assertEquals(app.name, sent.single { it.first.endsWith(".main.app.tap") }.second["appName"])
        val shown = sent.single { it.first.endsWith(".main.app.download.shown") }.second
        assertEquals(0, shown["installRepeat"])
        assertEquals(app.name, shown["appName"])
    }

    @Test
    fun installerErrorsAreRetriedThenShownAndRetriedFromTheButton() {
        openScreen()
        // One failure is retried by itself.
        stateFile.appendText("fail-next $udid ERROR: AFC Write error: 30 (1)\n")
        model.installApp(app.appId)
        awaitStatus { it is SuccessStatus }
        assertEquals(listOf("InitialStatus", "InProgress", "Starting", "InProgressStatus", "RetryStatus", "SuccessStatus"), kinds())
        assertEquals(1, events().single { it.first.endsWith(".main.app.download.shown") }.second["installRepeat"])

        // Four failures in a row end in the error with the user's message; the button's retry then installs.
        stateFile.writeText(stateFile.readLines().filterNot { it.startsWith("installed") }.joinToString("\n", postfix = "\n"))
        (1..4).forEach { stateFile.appendText("fail-next $udid ERROR: No space left on device ($it)\n") }
        synchronized(statuses) { statuses.clear() }
        model.installApp(app.appId)
        awaitStatus { it is FailureWithMessage }
        val failed = synchronized(statuses) { statuses.last() } as FailureWithMessage
        assertEquals("На устройстве не хватает памяти. Освободите место и попробуйте еще раз", failed.message)
        assertEquals(3, synchronized(statuses) { statuses.count { it is RetryStatus } })
        model.retryInstall(app.appId)
        awaitStatus { it is SuccessStatus }
        val sent = events()
        assertTrue(sent.any { it.first.endsWith(".main.app.repeatInstall.tap") }, "events: ${sent.map { it.first }}")
    }

    @Test
    fun aBrokenDownloadIsFetchedAgainOnce() {
        openScreen()
        store.breakNextDownload(app.appId)
        model.installApp(app.appId)
        awaitStatus { it is SuccessStatus }
        // Download, broken archive, download again, archive; then the install.
        val steps = synchronized(statuses) { statuses.map { it::class.simpleName!! } }
            .fold(listOf<String>()) { kinds, kind -> if (kinds.lastOrNull() == kind) kinds else kinds + kind }
        assertEquals(listOf("InitialStatus", "InProgress", "Starting", "InProgress", "Starting", "InProgressStatus", "SuccessStatus"), steps)
        assertTrue("installed $udid ${app.bundleId}" in stateFile.readLines())
    }

    @Test
    fun aFailedDownloadIsRetriedFromTheButton() {
        openScreen()
        // A folder where the download's partial file goes makes the download fail (the stand-in's version is 1.0).
        val part = File(appDir, "downloads/${app.name}_1.0.ipa.part").apply { mkdirs() }
        model.installApp(app.appId)
        awaitStatus { it is FailureStatus }
        part.delete()
        // The failed download's chip calls the install again.
        model.installApp(app.appId)
        awaitStatus { it is SuccessStatus }
    }
}
