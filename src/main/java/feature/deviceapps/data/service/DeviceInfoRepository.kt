/*
 * Finds connected iOS devices and watches their apps by running external device tools through the
 * injected runner. collectDevices and the readDevices helper run a device-list command, then one
 * info command per UDID, and turn each parsed plist into a Device. observeApp runs a per-app
 * process inside a channelFlow, waits for its child coroutines, then sends Success. Retry, an
 * initial progress value and the mapping of errors to Failure are layered on with flow operators.
 * parseStream and processLauncher give collaborators in this package line-by-line reading and
 * access to the runner.
 */
package feature.deviceapps.data.service

import core.apple.DeviceFamily
import core.device.IosDeviceTools
import core.device.ProcessRunner
import feature.config.ConfigLoader
import feature.deviceapps.domain.Device
import io.sentry.Sentry
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext

@Suppress("StringLiteralDuplication")
class DeviceInfoRepository(
    private val context: CoroutineContext,
    internal val config: ConfigLoader,
    private val runner: ProcessRunner,
) : DeviceService {
    /**
     * Emits a device snapshot right away and then every 2 seconds until cancelled; readDevices
     * runs on the injected context.
     */
    override fun observeApps(): Flow<List<Device>> {
        return flow {
            PollInstalledApps(this@DeviceInfoRepository)(this)
        }.flowOn(context)
    }

    /**
     * Runs readDevices on the injected context. Any non-cancellation exception is printed, sent to
     * Sentry and turned into an empty list.
     */
    override suspend fun collectDevices(udid: String): List<Device> {
        return try {
            withContext(context) {
                readDevices()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not swallowed by the general Exception branch
            // below.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
            emptyList()
        }
    }

    override fun observeApp(udid: String, bundleId: String): Flow<ServiceState> =
        channelFlow<ServiceState> {
            // Fully qualified to pick this package's ProcessRunner class, not the imported
            // core.device.ProcessRunner that the runner field uses.
            feature.deviceapps.data.service.ProcessRunner(this, udid, bundleId, this@DeviceInfoRepository)()
            // The readers may still hold the last lines; an error line ends the flow before Success.
            coroutineContext[Job]?.children?.toList()?.joinAll()
            // Reached only after the process call returns and every child job has joined, so
            // Success is always the last value sent.
            send(Success.INSTANCE)
        }
            .flowOn(Dispatchers.IO)
            .retryWhen { cause, attempt -> RetryOnInstallFailure()(this, cause, attempt) }
            .onStart { EmitInitialProgress()(this) }
            .catch { emit(Failure(it)) }
            .flowOn(Dispatchers.IO)

    // Lists the connected devices and reads their properties; devices with incomplete info are skipped.
    private fun readDevices(): List<Device> {
        // Each output line of the list command becomes one DeviceUdid.
        val udids = runner.runCommand(
            *IosDeviceTools.listDevicesCommand,
        ) { stream, _ -> UdidListParser.parseUdids(stream) }
        // mapNotNull drops devices whose info is incomplete, so the result may be shorter than
        // udids or empty.
        return udids.mapNotNull { udid ->
            val deviceInfo = runner.runCommand(
                *IosDeviceTools.deviceInfoCommand,
                udid.udid,
            ) { reader, _ -> PlistParser.parsePlist(reader) }
            // The as? String casts give null for a missing key or a value that is not a string,
            // and that null then excludes the device.
            val deviceId = (deviceInfo["UniqueDeviceID"] as? String)?.let { DeviceUdid(it) }
            val deviceName = deviceInfo["DeviceName"] as? String
            val deviceType =
                (deviceInfo["DeviceClass"] as? String)?.let { DeviceFamily.entries.firstOrNull { family -> family.name == it } }
            val productName = deviceInfo["ProductName"] as? String
            val productType = deviceInfo["ProductType"] as? String
            val productVersion = deviceInfo["ProductVersion"] as? String
            if (deviceId != null && deviceName != null && deviceType != null && productName != null && productType != null && productVersion != null) {
                Device(
                    deviceId,
                    deviceName,
                    deviceType,
                    productName,
                    productType,
                    productVersion,
                )
            } else {
                null
            }
        }
    }

    internal val processLauncher get() = runner

    internal suspend fun parseStream(stream: InputStream, block: suspend (String) -> Unit) = stream.parseStream(block)

    private suspend fun InputStream.parseStream(
        block: suspend (String) -> Unit,
    ) {
        // use closes the reader only after every line has been passed to block, even if block
        // throws.
        bufferedReader().use { reader ->
            withContext(Dispatchers.IO) {
                // block is called once per line, in order, and may suspend. The next line is read
                // only after it returns.
                reader.lineSequence().forEach { block(it) }
            }
        }
    }

    internal companion object {
        /**
         * Captures one to three digits before a percent sign. For example, "Installing 45%" gives
         * group 1 = "45".
         */
        internal val percentPattern = "(\\d{1,3})%".toRegex()
    }
}
