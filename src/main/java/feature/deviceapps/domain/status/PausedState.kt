package feature.deviceapps.domain.status

/**
 * The install stopped before it reached the device; the play chip starts it again.
 */
object PausedState : ActiveStatus {
    override val label: String = "Установка прервана"
}
