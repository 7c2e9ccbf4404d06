package feature.deviceapps.domain;

/**
 * Intent of the store: InitAction, LogoutEvent, InstallAppAction, SelectDevice, RetryLoadApps.
 */
public interface InstallResult {
}
