/*
 * Holds no state; its byte constructor ignores the argument and delegates to the private one.
 */
package feature.config;

public final class ConfigMarker {

    private ConfigMarker() {
    }

    public ConfigMarker(byte marker) {
        this();
    }
}
