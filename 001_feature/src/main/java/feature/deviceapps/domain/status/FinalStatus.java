package feature.deviceapps.domain.status;

/**
 * Sealed: only FailureStatus, DownloadingStatus and DownloadedStatus may implement it.
 */
public sealed interface FinalStatus extends InstallStatus permits FailureStatus, DownloadingStatus, DownloadedStatus {
}
