package feature.deviceapps.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import app.theme.AppTheme
import common.resource.RemoteResource
import core.apps.catalog.AppCatalogEntry
import feature.deviceapps.domain.State
import feature.deviceapps.domain.status.InitialStatus
import feature.deviceapps.domain.status.SuccessStatus
import feature.deviceapps.mapping.DeviceAppsStateMapper
import feature.deviceapps.model.DeviceAppUi
import feature.deviceapps.model.DeviceAppsUiState
import java.io.File
import java.nio.file.Files
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlinx.collections.immutable.persistentListOf
import unnamed.ImageLoaderConfiguration

@OptIn(ExperimentalTestApi::class)
class DeviceAppsScreenTest {
    private val appDir = Files.createTempDirectory("deviceapps-ui").toFile()

    @AfterTest
    fun tearDown() {
        System.clearProperty("app.dir")
        appDir.deleteRecursively()
    }

    // The screen as the app shows it: in the theme, with the app's image loader.
    @Suppress("UNCHECKED_CAST")
    private fun screen(state: DeviceAppsUiState): @Composable () -> Unit = {
        AppTheme(darkTheme = false) {
            val content: @Composable () -> Unit = { DeviceAppsScreen(state, {}, {}, {}, {}, {})
                val url = (state.apps?.lastOrNull()?.app?.icon as? RemoteResource)?.url
                if (url != null) { val p = coil.compose.rememberAsyncImagePainter(url); val st = p.state.collectAsState().value; println("PAINTER $st " + ((st as? coil3.compose.AsyncImagePainter.State.Error)?.result?.throwable?.stackTraceToString())) }
            }
            ImageLoaderConfiguration.WithImageLoader(content as (Composer, Int) -> Unit, currentComposer, 0)
        }
    }

    @Test
    fun withoutDevicesTheScreenAsksToConnectOne() = runComposeUiTest {
        val state = DeviceAppsStateMapper.map(State(userName = "Test User", devices = emptyList()))
        setContent(screen(state))
        onNodeWithText("Подключите iPhone или iPad").assertExists()
        onNodeWithText("Test User").assertExists()
        // The iTunes banner is for Windows only.
        onAllNodesWithText("Microsoft Store", substring = true).assertCountEquals(0)
    }

    @Test
    fun appsAreListedWithIconVersionAndButtonAndRemoteIconsAreCachedOnDisk() {
        System.setProperty("app.dir", appDir.path)
        val server = standin.config.start(0)
        try {
            val local = AppCatalogEntry.apps.first()
            val remote = AppCatalogEntry(
                "1000000001", "Example Notes", "com.example.notes",
                RemoteResource("http://localhost:${server.address.port}/api/v1/icons/notes.png"),
            )
            val state = DeviceAppsUiState(
                apps = persistentListOf(DeviceAppUi(local, SuccessStatus.INSTANCE, "2.3"), DeviceAppUi(remote, InitialStatus.INSTANCE, "1.0")),
            )
            runComposeUiTest {
                setContent(screen(state))
                onNodeWithText(local.name).assertExists()
                onNodeWithText("Версия 2.3").assertExists()
                onNodeWithText("Установлено").assertExists()
                onNodeWithText("Example Notes").assertExists()
                onNodeWithText("Версия 1.0").assertExists()
                onNodeWithText("Установить").assertExists()
                val cache = File(appDir, "image_cache")
                waitUntil(timeoutMillis = 3_000) { cache.walk().any { it.isFile && !it.name.startsWith("journal") } }
            }
        } finally {
            server.stop(0)
        }
    }
}
