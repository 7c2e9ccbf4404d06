/*
 * Holds no state; the public constructor ignores its byte and delegates to the private one.
 */
package feature.core.platform.model;

public final class ModelStubI {
    private ModelStubI() {}

    public ModelStubI(byte marker) {
        this();
    }
}
