package feature.deviceapps.install;

/**
 * Implemented by Installing, the retry count of one app.
 */
public interface DeviceEvent {
}
