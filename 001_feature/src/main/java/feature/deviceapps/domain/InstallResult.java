package feature.deviceapps.domain;

/**
 * Sealed: only the five listed types may implement it. Extend permits when adding one.
 */
public sealed interface InstallResult permits InitAction, LogoutEvent, InstallAppAction, SelectDevice, RetryLoadApps {
}
