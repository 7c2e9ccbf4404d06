/*
 * Feeds the process's stderr through parseStream with ThrowInstallError as the handler, which
 * throws InstallException.
 */
package feature.deviceapps.data.service

internal class StderrReader(
    private val service: DeviceInfoRepository,
    private val process: Process
) {
    suspend operator fun invoke() {
        service.parseStream(process.errorStream, ThrowInstallError()::invoke)
    }
}
