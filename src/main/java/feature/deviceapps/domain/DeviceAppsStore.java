package feature.deviceapps.domain;

/**
 * Adds no members of its own to the interface it extends.
 */
public interface DeviceAppsStore extends com.a.a.a.b.e_2 {
}
