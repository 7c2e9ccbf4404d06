/*
 * Holds no state; the public constructor ignores its byte and delegates to the private one.
 */
package feature.core.platform.model;

public final class ModelStubR {
    private ModelStubR() {}

    public ModelStubR(byte marker) {
        this();
    }
}
