package feature.deviceapps.domain;

/**
 * Sealed: only the listed event types may implement it. Add new events to permits.
 */
public sealed interface InstallEvent permits AppsListLoaded, AppsListFailed, AppsListRefreshed, AppsListCleared, AppsListChanged, EmailChanged, UserNameChanged, DevicesLoaded, DownloadEvent, SetEnabledEvent {
}
