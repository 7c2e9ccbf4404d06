/*
 * Drives the app's root composable with the Compose UI test rule, signing in with the values read
 * from stubs/account.properties. Each test gets a fresh Koin graph started after three system
 * properties are set: a temporary app directory, an unreachable API host and the stubs resource
 * folder. tearDown undoes all of that, so no test sees another's state. openSignIn composes the
 * app and waits for the button label, field picks text inputs by position, and signIn fills both
 * inputs and taps the button. The tests then check enabling, error texts, the password toggle,
 * queued events, and the code step's length mark and its final screen.
 */
package feature.auth.login

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import feature.auth.data.remote.model.AuthErrorCode
import feature.events.EventQueue
import java.io.File
import java.nio.file.Files
import java.util.Properties
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertTrue
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import unnamed.KoinModulesConfig
import unnamed.ThemeColors

/**
 * The sign-in and code screens as the program composes them (Koin modules of main(), the app's root
 * composable), against the sign-in stand-in's account in stubs/account.properties.
 */
@OptIn(ExperimentalTestApi::class)
class SignInScreenTest {
    /**
     * Loaded when the test class is constructed, from a path relative to the working directory;
     * the keys read are appleId, password, code, firstName and lastName.
     */
    private val account = Properties().apply { File("stubs/account.properties").reader().use(::load) }
    private lateinit var appDir: File

    @BeforeTest
    fun setUp() {
        // A new temporary directory for each test, so nothing the app writes there carries over
        // between tests.
        appDir = Files.createTempDirectory("signin").toFile()
        System.setProperty("app.dir", appDir.path)
        // A closed loopback port: the built-in config is used.
        System.setProperty("app.apiHost", "http://localhost:9")
        System.setProperty("compose.application.resources.dir", File("stubs").absolutePath)
        // Koin is started only after the properties above are in place.
        startKoin { KoinModulesConfig(this) }
    }

    @AfterTest
    fun tearDown() {
        // Koin must be stopped before the next test's startKoin, because starting a second global
        // context while one is running throws.
        stopKoin()
        appDir.deleteRecursively()
        listOf("app.dir", "app.apiHost", "compose.application.resources.dir").forEach(System::clearProperty)
    }

    /**
     * Polls for up to 60 seconds until any node shows the text, and fails the test with a timeout
     * otherwise.
     */
    private fun ComposeUiTest.waitForText(text: String) =
        waitUntil(timeoutMillis = 60_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun ComposeUiTest.openSignIn() {
        setContent { ThemeColors.App(currentComposer, 0) }
        // Waiting for the sign-in button's label also covers whatever the app does at start-up
        // before it shows that screen.
        waitForText("Войти")
    }

    // The Apple ID field, then the password field.
    private fun ComposeUiTest.field(index: Int) = onAllNodes(hasSetTextAction())[index]

    /**
     * performTextReplacement overwrites whatever is already in a field, so this works after the
     * first test has typed the Apple ID by hand.
     */
    private fun ComposeUiTest.signIn(password: String) {
        field(0).performTextReplacement(account.getProperty("appleId"))
        field(1).performTextReplacement(password)
        // assertIsEnabled fails the test if both filled fields still leave the button off.
        onNodeWithText("Войти").assertIsEnabled().performClick()
    }

    @Test
    fun emptyPasswordKeepsTheButtonOffAndAWrongOneIsRefusedAndReported() = runComposeUiTest {
        openSignIn()
        // Only the first field is filled; the empty password must keep the button disabled.
        field(0).performTextInput(account.getProperty("appleId"))
        onNodeWithText("Войти").assertIsNotEnabled()

        // Prefixing the real password guarantees a wrong one.
        signIn("not-" + account.getProperty("password"))
        waitForText(AuthErrorCode.INVALID_CREDENTIALS.message)
        // The eye shows the typed password, not the field's label.
        onNodeWithContentDescription("Password input field").performClick()
        // After the toggle, the field's text is the typed wrong password.
        field(1).assert(hasText("not-" + account.getProperty("password")))

        // Screen shown, button tap and error shown reach the event queue.
        val queue = KoinPlatform.getKoin().get<EventQueue>()
        // At least 1 is requested even when the queue is empty; the nested batches are flattened
        // into one list of names.
        val names = queue.takeRecent(maxOf(queue.size(), 1)).flatten().map { it.name }.toList()
        // Only name endings are compared, so any prefix on the event names does not matter.
        for (event in listOf(".auth.shown", ".auth.button.tap", ".auth.error.shown")) {
            assertTrue(names.any { it.endsWith(event) }, "$event in $names")
        }
    }

    @Test
    fun codeStepRefusesAWrongCodeThenOpensTheDeviceScreen() = runComposeUiTest {
        openSignIn()
        signIn(account.getProperty("password"))
        // The password from the file is expected to pass and lead to the code screen's title.
        waitForText("Подтверждение")

        // A code longer than six marks the field; one that fits clears the mark again.
        onNode(hasSetTextAction()).performTextReplacement("1234567")
        onNode(hasSetTextAction()).assert(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error))
        onNode(hasSetTextAction()).performTextReplacement("1")
        onNode(hasSetTextAction()).assert(SemanticsMatcher.keyNotDefined(SemanticsProperties.Error))

        val code = account.getProperty("code")
        // Reversing the right code gives a wrong one, as long as the code is not a palindrome.
        onNode(hasSetTextAction()).performTextReplacement(code.reversed())
        waitForText(AuthErrorCode.INVALID_CODE.message)

        onNode(hasSetTextAction()).performTextReplacement(code)
        // The next screen is recognised by the account's first and last name joined with one
        // space.
        waitForText("${account.getProperty("firstName")} ${account.getProperty("lastName")}")
    }
}
