package feature.deviceapps.domain.status;

/**
 * InProgressStatus, RetryStatus, PausedState, SuccessStatus and FailureWithMessage.
 */
public interface ActiveStatus extends InstallStatus {
}
