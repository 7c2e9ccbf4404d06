package feature.deviceapps.domain.status;

/**
 * Sealed: exactly the five listed statuses may implement it.
 */
public sealed interface ActiveStatus extends InstallStatus permits InProgressStatus, RetryStatus, PausedState, SuccessStatus, FailureWithMessage {
}
