/*
 * Throws InstallException carrying the given message, so the call never returns normally.
 */
package feature.deviceapps.data.service

import feature.deviceapps.data.service.exeptions.InstallException

internal class ThrowInstallError {
    suspend operator fun invoke(message: String): Nothing {
        throw InstallException(message)
    }
}
