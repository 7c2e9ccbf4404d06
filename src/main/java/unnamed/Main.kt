/*
 * Starts the desktop app in a fixed order: crash handler, Sentry setup and device tags, Koin
 * start, logging, a shutdown hook, the event sender on the analytics context, and then one final
 * call with a lambda. Koin has to be started before anything is read from GlobalContext. When the
 * app shuts down, the hook calls tmazingCloseTap on the tracker storage. It then waits for the
 * sign-in finish and the event flush, and only after that cancels the view-model and analytics
 * contexts. Two helpers set the window's minimum size and, on macOS only, make the title bar
 * transparent and let content fill the whole window.
 */
@file:JvmName("MainKt")

package unnamed

import androidx.compose.ui.window.FrameWindowScope
import app.components.showErrorDialog
import app.util.DeviceInfo
import app.util.Platform
import core.di.AnalyticsKey
import feature.events.EventSender
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import io.sentry.Sentry

import java.awt.Dimension

import javax.swing.JRootPane

import kotlin.coroutines.CoroutineContext
import kotlin.system.exitProcess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.koin.core.context.GlobalContext
import org.koin.mp.KoinPlatformTools

fun main() {
    // An uncaught exception on any thread shows the error dialog and then ends the process.
    Thread.setDefaultUncaughtExceptionHandler(::handleUncaughtException)
    Sentry.init(ErrorReportingConfig::invoke)
    Sentry.configureScope(DeviceTagsConfig::invoke)
    KoinPlatformTools.defaultContext().startKoin(KoinModulesConfig::invoke)
    Napier.base(DebugAntilog("T-Mazing"))
    Runtime.getRuntime().addShutdownHook(Thread(::onShutdown))
    // This is the context Koin binds under AnalyticsKey.Analytics, and onShutdown cancels the same
    // context.
    val analyticsCoroutineScope = CoroutineScope(GlobalContext.get().get(CoroutineContext::class, AnalyticsKey.Analytics, null))
    val eventSender: EventSender = GlobalContext.get().get(EventSender::class, null, null)
    analyticsCoroutineScope.launch { eventSender.start() }
    androidx.compose.ui.s.c_2.a(true, PanelSingletons.getLambda2())
}

private fun handleUncaughtException(thread: Thread, e: Throwable) {
    showErrorDialog(
        e,
        DeviceInfo.osName,
        DeviceInfo.osVersion,
        DeviceInfo.osArch,
        DeviceInfo.getUniqueId(),
        "1.2.8"
    )
    // The exit status is 0 even after a crash.
    exitProcess(0)
}

private fun onShutdown() {
    // The lazy value is read at once, so the provider runs right here and resolves
    // FeatureComponents from Koin.
    lazy(TrackerProvider).value.getStorage().tmazingCloseTap()
    val analyticsContext: CoroutineContext = GlobalContext.get().get(
        CoroutineContext::class,
        AnalyticsKey.Analytics,
        null
    )
    // Blocks the shutdown hook until the pending work is done.
    runBlocking(block = AppStartCoroutine.create(analyticsContext))
    val viewModelContext: CoroutineContext = GlobalContext.get().get(
        CoroutineContext::class,
        AnalyticsKey.ViewModel,
        null
    )
    // Both contexts are cancelled only after runBlocking returns, so the flush has already
    // finished.
    viewModelContext.cancel()
    analyticsContext.cancel()
}

fun setMinimumWindowSize(windowScope: FrameWindowScope) {
    // The window can't be resized smaller than 800 × 600.
    windowScope.window.setMinimumSize(Dimension(800, 600))
}

fun applyMacTitleBarStyle(windowScope: FrameWindowScope) {
    val rootPane: JRootPane = windowScope.window.getRootPane()
    if (DeviceInfo.getPlatform() == Platform.MAC) {
        rootPane.getRootPane().putClientProperty("apple.awt.fullWindowContent", true)
        rootPane.getRootPane().putClientProperty("apple.awt.transparentTitleBar", true)
        rootPane.getRootPane().putClientProperty("apple.awt.windowTitleVisible", false)
    }
}
