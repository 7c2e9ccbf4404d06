/*
 * Final status that holds the app file and has default two-line button text.
 */
package feature.deviceapps.domain.status

import java.io.File

data class Starting(
    val appFile: File,
    override val buttonText: String = "Подготавливаем к установке, \nэто может занять время",
) : FinalStatus
