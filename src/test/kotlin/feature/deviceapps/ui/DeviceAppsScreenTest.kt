/*
 * Renders DeviceAppsScreen through the screen helper, inside AppTheme and
 * ThemeShapes.WithImageLoader, from UI states built by DeviceAppsStateMapper or by hand. The tests
 * cover the prompt shown without devices, the connection-problem retry against the no-apps
 * message, and app rows together with disk caching of a remote icon. Only the last test sets
 * app.dir and the API host, starts Koin and runs an HTTP server; tearDown stops Koin, clears both
 * properties and deletes the temporary app folder in every case.
 */
package feature.deviceapps.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import app.theme.AppTheme
import common.resource.RemoteResource
import core.apple.DeviceFamily
import core.apps.catalog.AppCatalogEntry
import feature.deviceapps.data.service.DeviceUdid
import feature.deviceapps.domain.Device
import feature.deviceapps.domain.State
import feature.deviceapps.domain.status.AppInStore
import feature.deviceapps.domain.status.InitialStatus
import feature.deviceapps.domain.status.SuccessStatus
import feature.deviceapps.mapping.DeviceAppsStateMapper
import feature.deviceapps.model.DeviceAppUi
import feature.deviceapps.model.DeviceAppsUiState
import java.io.File
import java.nio.file.Files
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.collections.immutable.persistentListOf
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import unnamed.ThemeShapes
import unnamed.KoinModulesConfig

@OptIn(ExperimentalTestApi::class)
class DeviceAppsScreenTest {
    private val appDir = Files.createTempDirectory("deviceapps-ui").toFile()

    @AfterTest
    fun tearDown() {
        stopKoin()
        System.clearProperty("app.dir")
        System.clearProperty("app.apiHost")
        appDir.deleteRecursively()
    }

    // The screen as the app shows it: in the theme, with the app's image loader.
    @Suppress("UNCHECKED_CAST")
    private fun screen(state: DeviceAppsUiState, onRetry: (EmulatorBundleOsVersion) -> Unit = {}): @Composable () -> Unit = {
        AppTheme(darkTheme = false) {
            val content: @Composable () -> Unit = { DeviceAppsScreen(state, {}, {}, {}, {}, onRetry) }
            // WithImageLoader is called directly with the current composer and 0 as its extra
            // arguments, which requires casting content to a (Composer, Int) -> Unit function; the
            // cast warning is suppressed for this.
            ThemeShapes.WithImageLoader(content as (Composer, Int) -> Unit, currentComposer, 0)
        }
    }

    @Test
    fun withoutDevicesTheScreenAsksToConnectOne() = runComposeUiTest {
        // An empty device list maps to the no-devices prompt, while the user name is still shown.
        val state = DeviceAppsStateMapper.map(State(userName = "Test User", devices = emptyList()))
        setContent(screen(state))
        onNodeWithText("Подключите iPhone или iPad").assertExists()
        onNodeWithText("Test User").assertExists()
        // The iTunes banner is for Windows only.
        onAllNodesWithText("Microsoft Store", substring = true).assertCountEquals(0)
    }

    @Test
    fun failedAppsShowTheConnectionProblemWithTheirRetryAndNoneShowNoAvailableApps() = runComposeUiTest {
        val phone = Device(DeviceUdid("u1"), "Test iPhone", DeviceFamily.iPhone, "iPhone OS", "iPhone14,5", "17.2")
        // The first two catalog apps count as failed loads, with a null first argument to
        // AppInStore.
        val failed = AppCatalogEntry.apps.take(2).map { AppInStore(null, it) }
        // Held in Compose state, so the reassignment below recomposes the screen.
        var state by mutableStateOf(DeviceAppsStateMapper.map(
            State(devices = listOf(phone), selectedDevice = phone, appsInStore = emptyList(), appsInStoreLoadedWithErrors = failed)
        ))
        val retried = mutableListOf<EmulatorBundleOsVersion>()
        setContent { screen(state) { retried += it }() }
        onNodeWithText("Нет доступных приложений").assertDoesNotExist()
        onNodeWithText("Попробуйте снова").performClick()
        // One retry call is made, and it carries the failed entries' apps in order.
        assertEquals(failed.map { it.app }, retried.single()!!.map { it.app })

        // With no load errors and an empty store list, the screen shows no apps and no connection
        // problem.
        state = DeviceAppsStateMapper.map(State(devices = listOf(phone), selectedDevice = phone, appsInStore = emptyList()))
        onNodeWithText("Нет доступных приложений").assertExists()
        onNodeWithText("Проблема с соединением").assertDoesNotExist()
    }

    @Test
    fun appsAreListedWithIconVersionAndButtonAndRemoteIconsAreCachedOnDisk() {
        System.setProperty("app.dir", appDir.path)
        // Port 0 lets the system choose a free port, which then becomes the API host.
        val server = standin.config.start(0)
        System.setProperty("app.apiHost", "http://localhost:${server.address.port}")
        // The image loader's HTTP client comes from the app's modules.
        startKoin { KoinModulesConfig(this) }
        try {
            val local = AppCatalogEntry.apps.first()
            // Its icon URL points at the local server, so the image loader has to fetch it over
            // HTTP.
            val remote = AppCatalogEntry(
                "1000000001", "Example Notes", "com.example.notes",
                RemoteResource("http://localhost:${server.address.port}/api/v1/icons/notes.png"),
            )
            val state = DeviceAppsUiState(
                apps = persistentListOf(DeviceAppUi(local, SuccessStatus.INSTANCE, "2.3"), DeviceAppUi(remote, InitialStatus.INSTANCE, "1.0")),
            )
            runComposeUiTest {
                setContent(screen(state))
                listOf(local.name, "Версия 2.3", "Установлено", "Example Notes", "Версия 1.0", "Установить")
                    .forEach { onNodeWithText(it).assertExists() }
                val cache = File(appDir, "image_cache")
                // Files whose names start with "journal" are skipped, so only a stored entry
                // counts as cached.
                val cached = { cache.walk().any { it.isFile && !it.name.startsWith("journal") } }
                // Bounded by the wall clock: frames of the test clock may be slow.
                val deadline = System.currentTimeMillis() + 20_000
                // Each pass advances the test clock by one frame and sleeps 50 ms, until an entry
                // appears or 20 s have passed.
                while (!cached() && System.currentTimeMillis() < deadline) { mainClock.advanceTimeByFrame(); Thread.sleep(50) }
                assertTrue(cached(), "the icon is in the disk cache")
            }
        } finally {
            // In finally, so the server stops even when an assertion fails.
            server.stop(0)
        }
    }
}
