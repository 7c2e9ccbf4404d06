/*
 * Has no state; the byte constructor only delegates to the private one.
 */
package feature.deviceapps.data.service;

final class ServiceUtils {
    private ServiceUtils() {}

    public ServiceUtils(byte marker) {
        this();
    }
}
