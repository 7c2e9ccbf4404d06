package feature.deviceapps.data.service.result

import java.io.File

/**
 * Carries the patched archive.
 */
data class Success(val file: File) : InstallResult
