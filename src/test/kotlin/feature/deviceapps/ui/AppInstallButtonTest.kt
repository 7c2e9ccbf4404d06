/*
 * Composes AppInstallButton with its status held in Compose state, so each assignment recomposes
 * it, and records which of its two callbacks each click fires. The test steps through the install
 * statuses and checks the label of each. It then checks that a click on FailureStatus goes to the
 * primary callback and a click on FailureWithMessage goes to the secondary one, and that hovering
 * the info icon shows the message.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.test.runComposeUiTest
import app.theme.AppTheme
import feature.deviceapps.domain.status.FailureStatus
import feature.deviceapps.domain.status.FailureWithMessage
import feature.deviceapps.domain.status.InProgress
import feature.deviceapps.domain.status.InProgressStatus
import feature.deviceapps.domain.status.InitialStatus
import feature.deviceapps.domain.status.InstallStatus
import feature.deviceapps.domain.status.RetryStatus
import feature.deviceapps.domain.status.SuccessStatus
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class AppInstallButtonTest {
    @Test
    fun eachStepShowsItsTextAndFailuresRetry() = runComposeUiTest {
        // Because status is backed by mutableStateOf, assigning it recomposes the button;
        // waitForIdle lets that finish before each assertion.
        var status: InstallStatus by mutableStateOf(InitialStatus.INSTANCE)
        val clicks = mutableListOf<String>()
        setContent {
            AppTheme(darkTheme = false) {
                // The tagged Box gives the mouse input the button's bounds, so clicks can be aimed
                // by offset.
                Box(Modifier.testTag("button")) {
                    AppInstallButton(status, { clicks += "primary" }, { clicks += "secondary" })
                }
            }
        }
        // Clicking in the initial state records the first "primary".
        onNodeWithText("Установить").performClick()
        // InProgressStatus reads differently at 0 and at 60 percent, and InProgress and
        // RetryStatus each have their own text.
        listOf(
            InProgress(40) to "Идет скачивание, подождите",
            feature.deviceapps.domain.status.Starting(File("a.ipa")) to "Подготавливаем к установке, \nэто может занять время",
            InProgressStatus(0) to "Начинаем устанавливать",
            InProgressStatus(60) to "Выполняем установку",
            RetryStatus(1) to "Продолжаем установку",
            SuccessStatus.INSTANCE to "Установлено",
        ).forEach { (step, text) ->
            status = step
            waitForIdle()
            onNodeWithText(text).assertExists()
        }

        // A failed download retries with the primary click, a failed install with the secondary one.
        status = FailureStatus.INSTANCE
        waitForIdle()
        // A click at the centre while the download has failed records the second "primary".
        onNodeWithTag("button").performMouseInput { click(center) }
        // The install error's message shows in the tooltip of the info icon beside the retry chip.
        status = FailureWithMessage("Подключите устройство и попробуйте еще раз")
        waitForIdle()
        // The retry chip sits at the left edge: a click 10 px in records "secondary".
        onNodeWithTag("button").performMouseInput { click(Offset(10f, centerY)) }
        // The info icon sits near the right edge; the clock is advanced 500 ms so the tooltip can
        // appear.
        onNodeWithTag("button").performMouseInput { moveTo(Offset(right - 8f, centerY)) }
        mainClock.advanceTimeBy(500)
        onNodeWithText("Подключите устройство и попробуйте еще раз").assertExists()
        assertEquals(listOf("primary", "primary", "secondary"), clicks)
    }
}
