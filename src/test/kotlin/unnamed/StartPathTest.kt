package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import java.nio.file.Files
import kotlin.test.AfterTest
import kotlin.test.Test
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatformTools

@OptIn(ExperimentalTestApi::class)
class StartPathTest {
    @AfterTest
    fun tearDown() {
        stopKoin()
        System.clearProperty("app.dir")
        System.clearProperty("app.apiHost")
    }

    @Test
    fun startPathComposesToTheSignInScreen() = runComposeUiTest {
        // A fresh user folder holds no session; the config host is a closed loopback port, so the built-in config is used.
        System.setProperty("app.dir", Files.createTempDirectory("start").toString())
        System.setProperty("app.apiHost", "http://localhost:9")
        // The modules are registered the way main() does it.
        KoinPlatformTools.defaultContext().startKoin(KoinModulesConfig::invoke)
        setContent { ThemeColors.App(currentComposer, 0) }
        waitUntil(timeoutMillis = 20_000) { onAllNodesWithText("Войти").fetchSemanticsNodes().isNotEmpty() }
        // The frame's bottom bar (the footer that copies the device id) sits under the screen.
        onNodeWithText("Acme Finance", substring = true).assertExists()
    }
}
