/*
 * Each test starts from a session that setUp leaves in a fresh temporary folder. setUp signs in
 * through a first Koin, then stops it. Each test then calls restart to build a new Koin from the
 * same modules, as a new start of the program would. The tests check that the session and its
 * cookie are read back, that cookies added from two threads all survive, and that signing out on
 * the screen removes everything.
 */
package app.signin

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import feature.auth.data.source.model.SessionData
import feature.auth.mapper.AuthApi
import feature.auth.model.AuthParams
import feature.auth.model.NeedMfa
import feature.auth.model.Success
import feature.auth.usecase.LoginUseCase
import java.io.File
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import java.nio.file.Files
import java.util.Properties
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import unnamed.KoinModulesConfig
import unnamed.ThemeColors

/**
 * The session kept in the user's folder across starts of the program, and signing out of it, through the
 * program's Koin-built classes and screens against the sign-in stand-in's account.
 */
@OptIn(ExperimentalTestApi::class)
class SessionTest {
    /**
     * Read when each instance is built, relative to the working folder, so a missing file fails
     * every test.
     */
    private val account = Properties().apply { File("stubs/account.properties").reader().use(::load) }
    private val params = AuthParams(account.getProperty("appleId"), account.getProperty("password"))
    private lateinit var appDir: File

    @BeforeTest
    fun setUp() {
        // A new folder for each test, so no test sees another's session.
        appDir = Files.createTempDirectory("session").toFile()
        // Set before Koin starts; tearDown clears the same three properties.
        System.setProperty("app.dir", appDir.path)
        System.setProperty("app.apiHost", "http://localhost:9")
        System.setProperty("compose.application.resources.dir", File("stubs").absolutePath)
        // A first run of the program signs in with the code.
        startKoin { KoinModulesConfig(this) }
        // Signing in takes two steps: the password alone gets NeedMfa, and the code then gets
        // Success.
        runBlocking {
            val useCase = KoinPlatform.getKoin().get<LoginUseCase>()
            assertEquals(NeedMfa.INSTANCE, useCase.login(params))
            assertIs<Success>(useCase.confirm(params, account.getProperty("code")))
        }
        // Stopped so that each test's restart builds new instances that read only what was written
        // to disk.
        stopKoin()
    }

    @AfterTest
    fun tearDown() {
        // Tests leave their restarted Koin running, so it is stopped here before the folder goes.
        stopKoin()
        appDir.deleteRecursively()
        listOf("app.dir", "app.apiHost", "compose.application.resources.dir").forEach(System::clearProperty)
    }

    private fun restart() = startKoin { KoinModulesConfig(this) }.koin

    @Test
    fun nextStartReadsTheSessionBackAndSendsItsCookie(): Unit = runBlocking {
        val koin = restart()
        // Built from the same account fields, in the order email, first name, last name, password
        // token, directory service id.
        val session = SessionData(
            params.email, account.getProperty("firstName"), account.getProperty("lastName"),
            account.getProperty("passwordToken"), account.getProperty("directoryServiceId"),
        )
        // What the splash reads to open the devices screen.
        assertEquals(session, koin.get<AuthApi>().logout())
        // The restored cookie goes out with the next sign-in, so the server asks for no code.
        assertIs<Success>(koin.get<LoginUseCase>().login(params))
    }

    @Test
    fun cookiesStoredFromTwoThreadsAtOnceAreAllKeptForTheNextStart() {
        val store = restart().get<CookieStore>()
        // Counted first, because the store already holds the cookies restored from setUp's
        // sign-in.
        val before = store.cookies.size
        // A failure thrown on a worker thread would not fail the test, so each one is collected
        // here.
        val errors = CopyOnWriteArrayList<Throwable>()
        (1..2).map { t ->
            thread {
                runCatching {
                    // Names are c1-0 to c1-149 and c2-0 to c2-149, so the two threads add 300
                    // different cookies.
                    repeat(150) { store.add(URI("https://example.com/"), HttpCookie("c$t-$it", "v").apply { domain = "example.com" }) }
                }.onFailure { errors += it }
            }
        }.forEach { it.join() }
        assertEquals(emptyList(), errors)
        // The store is built again from disk by the restart, so the count shows what was written
        // to disk.
        stopKoin()
        assertEquals(before + 300, restart().get<CookieStore>().cookies.size)
    }

    @Test
    fun signingOutOnTheDeviceScreenClearsTheSessionAndOpensSignIn() = runComposeUiTest {
        val koin = restart()
        setContent { ThemeColors.App(currentComposer, 0) }
        val name = "${account.getProperty("firstName")} ${account.getProperty("lastName")}"
        // The user's full name shows once the restored session has opened the devices screen.
        waitUntil(timeoutMillis = 60_000) { onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }

        onNodeWithText(name).performClick()
        // This text shows once the sign-in screen is open again.
        waitUntil(timeoutMillis = 60_000) { onAllNodesWithText("Войти").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(koin.get<CookieStore>().cookies.isEmpty())
        // A null here means no session is left to read back.
        assertNull(runBlocking { koin.get<AuthApi>().logout() })
        // Nothing of the session is left in the user's folder for the next start.
        val left = File(appDir, "storage").list().orEmpty().filter { "session" in it || "cookie" in it || "Index" in it }
        assertEquals(emptyList(), left)
    }
}
