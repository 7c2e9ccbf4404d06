package feature.deviceapps.domain;

/**
 * Message of the store: what the reducer turns into a new State.
 */
public interface InstallEvent {
}
