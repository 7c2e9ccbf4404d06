/*
 * Composes UpdateAlertHost after a config load and checks whether the update alert appears.
 * startWithConfigHost must run before setContent: it points app.apiHost at the given host, gives
 * app.dir a fresh temporary folder, clears TIMESTAMP, starts Koin with the app's modules and loads
 * the config. tearDown undoes all of this, including restoring the user's TIMESTAMP.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.text.TextLayoutResult
import com.sun.net.httpserver.HttpServer
import feature.config.ConfigLoader
import java.net.ServerSocket
import java.nio.file.Files
import java.util.prefs.Preferences
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

@OptIn(ExperimentalTestApi::class)
class UpdateAlertHostTest {
    private val title = "Доступно обновление"
    private val prefs = Preferences.userRoot().node("CONFIG")
    /**
     * Read once per test instance, before any test removes it, so tearDown can put the value back
     * in the user's preference store, or remove the key if it was absent.
     */
    private val savedStamp = prefs.get("TIMESTAMP", null)
    private var server: HttpServer? = null

    @AfterTest
    fun tearDown() {
        stopKoin()
        server?.stop(0)
        System.clearProperty("app.apiHost")
        System.clearProperty("app.dir")
        if (savedStamp == null) prefs.remove("TIMESTAMP") else prefs.put("TIMESTAMP", savedStamp)
    }

    /** Starts the app's modules with the config host given (a fresh cache, no day stamp) and loads the config. */
    private fun startWithConfigHost(host: String) {
        System.setProperty("app.apiHost", host)
        System.setProperty("app.dir", Files.createTempDirectory("alert").toString())
        prefs.remove("TIMESTAMP")
        val koin = startKoin { KoinModulesConfig(this) }.koin
        runBlocking { koin.get<ConfigLoader>().load() }
    }

    @Test
    fun newerVersionShowsTheAlertWhichALinkClickCloses() = runComposeUiTest {
        server = standin.config.start(0)
        // The host URL uses the port the server actually bound, read back from its address.
        startWithConfigHost("http://localhost:${server!!.address.port}")
        setContent { UpdateAlertHost { Text("screen") } }
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }

        // Where the first character and the link sit in the description's layout.
        val description = onNodeWithText("http", substring = true)
        val layouts = mutableListOf<TextLayoutResult>()
        description.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        val layout = layouts.first()
        // The index of "http" plus 2 lands inside the link, not at its edge: if the URL starts at
        // character 40, the box of character 42 is used.
        val link = layout.getBoundingBox(layout.layoutInput.text.text.indexOf("http") + 2)

        // Plain text is not a link: the alert stays.
        description.performTouchInput { click(layout.getBoundingBox(0).center) }
        waitForIdle()
        // The click was on character 0, which is outside the link, so exactly one title must still
        // be on screen.
        assertEquals(1, onAllNodesWithText(title).fetchSemanticsNodes().size)

        description.performTouchInput { click(Offset(link.center.x, link.center.y)) }
        waitForIdle()
        assertEquals(0, onAllNodesWithText(title).fetchSemanticsNodes().size)
    }

    @Test
    fun failedConfigShowsNoAlert() = runComposeUiTest {
        // The built-in config's version is the running one, so it is not newer.
        startWithConfigHost("http://localhost:${ServerSocket(0).use { it.localPort }}")
        setContent { UpdateAlertHost { Text("screen") } }
        waitForIdle()
        assertEquals(1, onAllNodesWithText("screen").fetchSemanticsNodes().size)
        assertEquals(0, onAllNodesWithText(title).fetchSemanticsNodes().size)
    }
}
