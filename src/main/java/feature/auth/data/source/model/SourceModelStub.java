/*
 * Holds no state; the public constructor ignores its byte and delegates to the private one.
 */
package feature.auth.data.source.model;

public final class SourceModelStub {
    private SourceModelStub() {}

    public SourceModelStub(byte marker) {
        this();
    }
}
