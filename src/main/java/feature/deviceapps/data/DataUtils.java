/*
 * Has no state; the byte constructor only delegates to the private one.
 */
package feature.deviceapps.data;

final class DataUtils {
    private DataUtils() {}

    public DataUtils(byte marker) {
        this();
    }
}
