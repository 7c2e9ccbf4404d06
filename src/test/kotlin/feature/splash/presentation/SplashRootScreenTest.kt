package feature.splash.presentation

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runComposeUiTest
import app.navigation.AuthScreen
import app.navigation.DeviceParams
import app.navigation.DeviceScreen
import app.navigation.SplashScreen
import app.theme.AppTheme
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import feature.auth.mapper.AuthApi
import java.io.File
import java.nio.file.Files
import java.util.Properties
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

@OptIn(ExperimentalTestApi::class)
class SplashRootScreenTest {
    @BeforeTest
    fun setUp() {
        // A fresh user folder holds no session; the config host is a closed loopback port.
        System.setProperty("app.dir", Files.createTempDirectory("splash").toString())
        System.setProperty("app.apiHost", "http://localhost:9")
        org.koin.core.context.startKoin { unnamed.KoinModulesConfig(this) }
    }

    @AfterTest
    fun tearDown() {
        stopKoin()
        System.clearProperty("app.dir")
        System.clearProperty("app.apiHost")
    }

    // Starts the navigator at the splash as the program does and returns the stack the splash leaves; only the splash
    // is composed, the screens it routes to are left to their own tests.
    private fun stackAfterSplash(): List<Any> {
        var navigator: cafe.adriel.voyager.navigator.Navigator? = null
        runComposeUiTest {
            setContent { AppTheme { Navigator(SplashScreen) { navigator = it; if (it.lastItem == SplashScreen) CurrentScreen() } } }
            waitUntil(timeoutMillis = 20_000) { navigator?.lastItem != SplashScreen }
        }
        return navigator!!.items
    }

    @Test
    fun withoutSessionTheSplashLeavesOnlySignIn() {
        assertEquals(listOf<Any>(AuthScreen), stackAfterSplash())
    }

    @Test
    fun storedSessionOpensTheDeviceScreenAboveSignIn() {
        // Signs in with the stand-in's account and code, which stores the session and its cookie.
        val account = Properties().apply { File("stubs/account.properties").reader().use(::load) }
        runBlocking {
            GlobalContext.get().get<AuthApi>().register(account.getProperty("appleId"), account.getProperty("password"), account.getProperty("code"))
        }
        val user = DeviceParams(
            account.getProperty("appleId"), account.getProperty("firstName"), account.getProperty("lastName"),
            account.getProperty("passwordToken"), account.getProperty("directoryServiceId"),
        )
        // Sign-in stays below, so signing out on the device screen goes back to it.
        assertEquals(listOf(AuthScreen, DeviceScreen(user)), stackAfterSplash())
    }
}
