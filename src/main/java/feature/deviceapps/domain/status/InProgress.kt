/*
 * Final status that carries an integer progress value and default button text.
 */
package feature.deviceapps.domain.status

data class InProgress(
    val value: Int,
    override val buttonText: String = "Идет скачивание, подождите",
) : FinalStatus
