/*
 * Observable colour palette for the Compose UI, plus a few app-wide helpers. Each colour and the
 * dark flag sits in its own MutableState, so composables that read a getter or alias recompose
 * when copy writes new values into the same instance. The snapshot method makes a detached
 * instance from the current values. The aliases only map palette slots to screen roles. The
 * companion holds App, the root composable restarted through AppContentWrapper, along with
 * configUrl, the user-facing errorMessage and pollBatch, which drains a concurrent queue in
 * bounded chunks.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import feature.deviceapps.domain.DeviceErrorMapper
import io.sentry.Sentry
import java.util.concurrent.ConcurrentLinkedQueue
import app.theme.AppTheme

/**
 * The getters are open, and copy and snapshot read through them, so a subclass's overridden values
 * are the ones that get copied.
 */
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
     * The state fields shadow the same-named constructor parameters. The parameter order differs
     * from the field order: onSurface comes before onPrimary, and surface comes after
     * onBackground. Positional calls must follow the parameter list.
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

    /**
     * Each getter reads a state value, so calling it during composition subscribes the caller to
     * later writes of that slot.
     */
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
        // Each slot is written in place rather than the instance being swapped, so every holder of
        // this object keeps its reference and sees the new values. Copying from itself changes
        // nothing.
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

    // A separate instance with the same values, so copying into it later leaves this one as it is.
    fun snapshot(): ThemeColors = ThemeColors(
        getPrimaryColor(), getSecondaryColor(), getTertiaryColor(), getBackgroundColor(), getOnSurfaceColor(), getOnPrimaryColor(),
        getOnSecondaryColor(), getOnBackgroundColor(), getSurfaceColor(), getErrorColor(), getOnErrorColor(), getOutlineColor(), isDark()
    )

    // The names the screens read, each on one palette slot (see app.theme.ThemeColors for which palette colour sits in
    // which slot): tertiary is the text colour, background the grey of secondary text, onPrimary the window background,
    // onSecondary the faint surface, onBackground the divider tint, outline the accessible accent of links.
    val isLight: Boolean get() = !isDark()
    /**
     * primary and installButton are the only aliases that read the primary slot.
     */
    val primary: Color get() = getPrimaryColor()
    /**
     * secondary is the background slot, not the secondary slot, which backs accent, accentText,
     * cursor, inputCursor and both progress colours.
     */
    val secondary: Color get() = getBackgroundColor()
    val accent: Color get() = getSecondaryColor()
    val accentSecondary: Color get() = getTertiaryColor()
    val accentSubtitle: Color get() = getOutlineColor()
    val accentText: Color get() = getSecondaryColor()
    val text: Color get() = getTertiaryColor()
    val textPrimary: Color get() = getTertiaryColor()
    val textSecondary: Color get() = getBackgroundColor()
    val textAccent: Color get() = getOutlineColor()
    val primaryText: Color get() = getTertiaryColor()
    val secondaryText: Color get() = getBackgroundColor()
    val titleText: Color get() = getTertiaryColor()
    val bodyText: Color get() = getTertiaryColor()
    val captionText: Color get() = getBackgroundColor()
    val statusText: Color get() = getBackgroundColor()
    val contentColor: Color get() = getTertiaryColor()
    val onBackground: Color get() = getTertiaryColor()
    val onSurfaceVariant: Color get() = getBackgroundColor()
    val hint: Color get() = getBackgroundColor()
    val link: Color get() = getOutlineColor()
    val cursor: Color get() = getSecondaryColor()
    /**
     * surface reads onSecondary. Among the aliases, the surface slot feeds only successButton and
     * the onSurface slot feeds only tooltipBackground.
     */
    val surface: Color get() = getOnSecondaryColor()
    val surfaceVariant: Color get() = getOnBackgroundColor()
    val overlay: Color get() = getOnBackgroundColor()
    val labelBackgroundColor: Color get() = getOnSecondaryColor()
    val tooltipBackground: Color get() = getOnSurfaceColor()
    val inputBackground: Color get() = getOnSecondaryColor()
    val inputText: Color get() = getTertiaryColor()
    val inputCursor: Color get() = getSecondaryColor()
    val inputPlaceholder: Color get() = getBackgroundColor()
    val installButton: Color get() = getPrimaryColor()
    val successButton: Color get() = getSurfaceColor()
    val secondaryButton: Color get() = getOnBackgroundColor()
    val progress: Color get() = getSecondaryColor()
    val progressColor: Color get() = getSecondaryColor()
    // Error text sits on the error background in the on-error colour; the icon takes the error colour fully opaque.
    val error: Color get() = getOnErrorColor()
    val errorBackground: Color get() = getErrorColor()
    /**
     * Example: an error colour at alpha 0.2 gives an icon with the same colour channels at alpha
     * 1.
     */
    val iconError: Color get() = getErrorColor().copy(alpha = 1f)

    companion object {
        @JvmStatic
        fun App(composer: Composer, changed: Int) {
            // startRestartGroup and endRestartGroup must stay paired around the body, with the
            // fixed key marking this group.
            val restartComposer = composer.startRestartGroup(714969136)
            // Only changed 0 can skip. A restart passes changed with its low bit set, so a first
            // call with 0 may skip but the restart always renders.
            if (changed == 0 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                AppTheme.render(false, AppComposableSingletons.themeContent(), restartComposer, 48, 1)
            }
            // When endRestartGroup returns no scope, no restart callback is registered.
            val scope = restartComposer.endRestartGroup() ?: return
            scope.updateScope(AppContentWrapper(changed))
        }

        @JvmStatic
        fun configUrl(): String {
            // The property value gets /api/v1/config appended as is, so it should hold a scheme
            // and host with no trailing slash, or the path gets a double slash. Without the
            // property, a built-in host is used.
            return (System.getProperty("app.apiHost") ?: "https://config-api.internal.example") + "/api/v1/config"
        }

        @JvmStatic
        fun errorMessage(e: Throwable): String {
            var message: String
            try {
                // e.message may be null and is passed on unchanged. The original throwable is not
                // reported anywhere in this method.
                message = DeviceErrorMapper.toUserMessage(e.message)
            } catch (e1: Throwable) {
                // If mapping itself throws, that throwable goes to Sentry.captureException and a fixed fallback text
                // is returned.
                Sentry.captureException(e1)
                message = "\u0427\u0442\u043e-\u0442\u043e \u043f\u043e\u0448\u043b\u043e \u043d\u0435 \u0442\u0430\u043a. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 Sample App, \u0435\u0441\u043b\u0438 \u043e\u0448\u0438\u0431\u043a\u0430 \u043e\u0441\u0442\u0430\u0435\u0442\u0441\u044f, \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u0432 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0443"
            }
            return message
        }

        // Takes at most maxCount elements off the head of the queue.
        @JvmStatic
        fun <T> pollBatch(queue: ConcurrentLinkedQueue<T>, maxCount: Int): List<T> {
            // size only sets the list's capacity. Other threads may add or remove items meanwhile,
            // so the loop stops at whichever comes first: maxCount items or an empty poll.
            val size = queue.size
            // maxCount must not be negative: it is then always below size, and ArrayList throws
            // for a negative capacity.
            val list = ArrayList<T>(if (size > maxCount) maxCount else size)
            var index = 0
            // Example: with 3 items queued and maxCount 5, the capacity is 3 and three polls
            // succeed, then a null poll ends the loop with 3 items. With maxCount 0, nothing is
            // polled and the list is empty.
            while (index < maxCount) {
                val item = queue.poll() ?: break
                list.add(item)
                index++
            }
            return list
        }
    }
}
