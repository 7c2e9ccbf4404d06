/*
 * Has no state; the byte constructor only delegates to the private one.
 */
package feature.deviceapps.model;

public final class Utils {
    private Utils() {}

    public Utils(byte marker) {
        this();
    }
}
