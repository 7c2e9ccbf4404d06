/*
 * Has no state; the byte constructor only delegates to the private one.
 */
package feature.deviceapps.data.api;

final class ApiUtils {
    private ApiUtils() {}

    public ApiUtils(byte marker) {
        this();
    }
}
