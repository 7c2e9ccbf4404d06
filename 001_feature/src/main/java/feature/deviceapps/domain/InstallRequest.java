package feature.deviceapps.domain;

/**
 * Sealed: DeviceReady is the only permitted implementation. A new kind must be added here.
 */
public sealed interface InstallRequest permits DeviceReady {
}
