package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import feature.deviceapps.domain.DeviceErrorMapper
import io.sentry.e.a.f_2
import java.util.concurrent.ConcurrentLinkedQueue
import app.theme.AppTheme

open class ThemeColors(
    primaryColor: Color,
    secondaryColor: Color,
    tertiaryColor: Color,
    backgroundColor: Color,
    onSurfaceColor: Color,
    onPrimaryColor: Color,
    onSecondaryColor: Color,
    onBackgroundColor: Color,
    surfaceColor: Color,
    errorColor: Color,
    onErrorColor: Color,
    outlineColor: Color,
    isDark: Boolean
) {
    /**
     * Each value sits in its own state holder, so composables that read a color recompose only
     * when that color changes.
     */
    private val primaryColor: MutableState<Color> = mutableStateOf(primaryColor)
    private val secondaryColor: MutableState<Color> = mutableStateOf(secondaryColor)
    private val tertiaryColor: MutableState<Color> = mutableStateOf(tertiaryColor)
    private val backgroundColor: MutableState<Color> = mutableStateOf(backgroundColor)
    private val surfaceColor: MutableState<Color> = mutableStateOf(surfaceColor)
    private val errorColor: MutableState<Color> = mutableStateOf(errorColor)
    private val onPrimaryColor: MutableState<Color> = mutableStateOf(onPrimaryColor)
    private val onSecondaryColor: MutableState<Color> = mutableStateOf(onSecondaryColor)
    private val onBackgroundColor: MutableState<Color> = mutableStateOf(onBackgroundColor)
    private val onSurfaceColor: MutableState<Color> = mutableStateOf(onSurfaceColor)
    private val onErrorColor: MutableState<Color> = mutableStateOf(onErrorColor)
    private val outlineColor: MutableState<Color> = mutableStateOf(outlineColor)
    private val isDark: MutableState<Boolean> = mutableStateOf(isDark)

    open fun getPrimaryColor(): Color = primaryColor.value
    open fun getSecondaryColor(): Color = secondaryColor.value
    open fun getTertiaryColor(): Color = tertiaryColor.value
    open fun getBackgroundColor(): Color = backgroundColor.value
    open fun getSurfaceColor(): Color = surfaceColor.value
    open fun getErrorColor(): Color = errorColor.value
    open fun getOnPrimaryColor(): Color = onPrimaryColor.value
    open fun getOnSecondaryColor(): Color = onSecondaryColor.value
    open fun getOnBackgroundColor(): Color = onBackgroundColor.value
    open fun getOnSurfaceColor(): Color = onSurfaceColor.value
    open fun getOnErrorColor(): Color = onErrorColor.value
    open fun getOutlineColor(): Color = outlineColor.value
    open fun isDark(): Boolean = isDark.value

    // Copies every value of the given colors into this instance's state.
    open fun copy(colors: ThemeColors) {
        primaryColor.value = colors.getPrimaryColor()
        secondaryColor.value = colors.getSecondaryColor()
        tertiaryColor.value = colors.getTertiaryColor()
        backgroundColor.value = colors.getBackgroundColor()
        onSurfaceColor.value = colors.getOnSurfaceColor()
        surfaceColor.value = colors.getSurfaceColor()
        onPrimaryColor.value = colors.getOnPrimaryColor()
        onSecondaryColor.value = colors.getOnSecondaryColor()
        onBackgroundColor.value = colors.getOnBackgroundColor()
        errorColor.value = colors.getErrorColor()
        onErrorColor.value = colors.getOnErrorColor()
        outlineColor.value = colors.getOutlineColor()
        isDark.value = colors.isDark()
    }

    companion object {
        @JvmStatic
        fun App(composer: Composer, changed: Int) {
            // The group key must stay fixed for this composable, or restarting and skipping lose
            // their match.
            val restartComposer = composer.startRestartGroup(714969136)
            // The composable skips only when no change flags were passed and the composer allows
            // skipping.
            if (changed == 0 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                AppTheme.render(false, AppComposableSingletons.themeContent(), restartComposer, 48, 1)
            }
            // A null scope means nothing here needs to restart, so no restart lambda is
            // registered.
            val scope = restartComposer.endRestartGroup() ?: return
            scope.updateScope(AppContentWrapper(changed))
        }

        @JvmStatic
        fun configUrl(): String {
            return "https://config-api.internal.example/api/v1/config"
        }

        @JvmStatic
        fun errorMessage(e: Throwable): String {
            val message: String
            try {
                // The exception message may be null, and it is handed to the mapper as is.
                message = DeviceErrorMapper.map(e.message)
            } catch (e1: Throwable) {
                // If mapping itself throws, that throwable goes to f_2.a and a fixed fallback text
                // is returned.
                f_2.a(e1)
                message = "\u0427\u0442\u043e-\u0442\u043e \u043f\u043e\u0448\u043b\u043e \u043d\u0435 \u0442\u0430\u043a. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 Sample App, \u0435\u0441\u043b\u0438 \u043e\u0448\u0438\u0431\u043a\u0430 \u043e\u0441\u0442\u0430\u0435\u0442\u0441\u044f, \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u0432 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0443"
            }
            return message
        }

        // Takes at most maxCount elements off the head of the queue.
        @JvmStatic
        fun <T> pollBatch(queue: ConcurrentLinkedQueue<T>, maxCount: Int): List<T> {
            // This size is only a hint: the queue may shrink or grow during the loop, so polling
            // stops early on null.
            val size = queue.size
            // The capacity is the smaller of size and maxCount. For example, size 10 and maxCount
            // 4 give capacity 4 and return four items, leaving six. A negative maxCount gives a
            // negative capacity, which ArrayList rejects.
            val list = ArrayList<T>(if (size > maxCount) maxCount else size)
            var index = 0
            // An empty queue yields an empty list.
            while (index < maxCount) {
                val item = queue.poll() ?: break
                list.add(item)
                index++
            }
            return list
        }
    }
}
