package feature.deviceapps.data.service

import core.apple.DeviceFamily
import core.device.IosDeviceTools
import core.process.ProcessRunner
import feature.config.ConfigLoader
import feature.deviceapps.domain.Device
import io.sentry.e.a.f_2
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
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
    private val config: ConfigLoader,
    private val runner: ProcessRunner,
) : DeviceService {
    /**
     * Emits a single device snapshot and completes; readDevices runs on the injected context.
     */
    override fun observeApps(): Flow<List<Device>> {
        return flow {
            emit(readDevices())
        }.flowOn(context)
    }

    override suspend fun collectDevices(udid: String): List<Device> {
        return try {
            withContext(context) {
                readDevices()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            f_2.a(e)
            emptyList()
        }
    }

    override fun observeApp(udid: String, bundleId: String): Flow<ServiceState> =
        channelFlow<ServiceState> {
        }
            .flowOn(Dispatchers.IO)
            .retryWhen { _, _ -> false }
            .onStart { }
            .catch { emit(Failure(it)) }
            .flowOn(Dispatchers.IO)

    // Lists the connected devices and reads their properties; devices with incomplete info are skipped.
    private fun readDevices(): List<Device> {
        // One process lists the UDIDs, then one more process runs per UDID, so the cost grows with
        // the device count.
        val udids = runner.runCommand(
            *IosDeviceTools.getListDevicesCommand(),
        ) { stream, _ -> UdidListParser.parseUdids(stream) }
        return udids.mapNotNull { udid ->
            val deviceInfo = runner.runCommand(
                *IosDeviceTools.getDeviceInfoCommand(),
                udid.udid,
            ) { reader, _ -> PlistParser.parsePlist(reader) }
            val deviceId = (deviceInfo["UniqueDeviceID"] as? String)?.let { DeviceUDID(it) }
            val deviceName = deviceInfo["DeviceName"] as? String
            val deviceType =
                (deviceInfo["DeviceClass"] as? String)?.let { DeviceFamily.valueOf(it) }
            val productName = deviceInfo["ProductName"] as? String
            val productType = deviceInfo["ProductType"] as? String
            val productVersion = deviceInfo["ProductVersion"] as? String
            // All six fields are required. A device missing any of them is dropped, as is one
            // whose plist failed to parse into an empty map.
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

    private suspend fun InputStream.parseStream(
        block: suspend (String) -> Unit,
    ) {
        // use closes the reader even if block throws; the lines are consumed on the IO dispatcher.
        bufferedReader().use { reader ->
            withContext(Dispatchers.IO) {
                reader.lineSequence().forEach { block(it) }
            }
        }
    }

    private companion object {
        /**
         * Captures one to three digits before a percent sign; for example, "42%" gives "42".
         */
        private val percentPattern = "(\\d{1,3})%".toRegex()
    }
}
