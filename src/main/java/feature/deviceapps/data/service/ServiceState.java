package feature.deviceapps.data.service;

/**
 * Implemented by InProgress, Retry, Success and Failure.
 */
public interface ServiceState {}
