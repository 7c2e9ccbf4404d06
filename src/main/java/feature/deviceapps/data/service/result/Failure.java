/*
 * Install result singleton with no data; the private constructor leaves INSTANCE as the one value
 * this class creates, and equals treats any two Failure values as equal.
 */
package feature.deviceapps.data.service.result;

/** General failure for device install. */
public final class Failure implements InstallResult {
    public static final Failure INSTANCE = new Failure();

    private Failure() {}

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override
    public final int hashCode() {
        return -951893463;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failure)) {
            return false;
        }
        return true;
    }
}
