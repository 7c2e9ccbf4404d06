package feature.deviceapps.data.service;

/**
 * Sealed to Failed, InProgress, Retry and Success for exhaustive handling.
 */
public sealed interface ServiceState permits Failed, InProgress, Retry, Success {}
