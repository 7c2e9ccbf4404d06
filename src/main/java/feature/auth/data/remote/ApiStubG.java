/*
 * Holds no state; the public constructor ignores its byte and delegates to the private one.
 */
package feature.auth.data.remote;

final class ApiStubG {
    private ApiStubG() {}

    public ApiStubG(byte marker) {
        this();
    }
}
