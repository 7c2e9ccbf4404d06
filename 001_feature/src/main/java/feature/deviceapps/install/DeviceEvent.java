package feature.deviceapps.install;

/**
 * Sealed so that RetryEntry is the only permitted implementation.
 */
sealed interface DeviceEvent permits RetryEntry {
}
