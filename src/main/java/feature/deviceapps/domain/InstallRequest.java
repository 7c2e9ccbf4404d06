package feature.deviceapps.domain;

/**
 * Label of the store; DeviceReady is the only one.
 */
public interface InstallRequest {
}
