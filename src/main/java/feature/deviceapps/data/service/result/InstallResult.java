package feature.deviceapps.data.service.result;

/** Result type for the installation of an application. */
public interface InstallResult {}
