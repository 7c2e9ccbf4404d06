package feature.deviceapps.domain.status;

/**
 * FailureStatus and the download steps InProgress and Starting.
 */
public interface FinalStatus extends InstallStatus {
}
