/*
 * Install result singleton with no fields; equality is by type alone, so any InvalidZip equals
 * INSTANCE, and hashCode returns the same fixed number for each.
 */
package feature.deviceapps.data.service.result;

/** Failed result type when zip extraction is invalid. */
public final class InvalidZip implements InstallResult {
    public static final InvalidZip INSTANCE = new InvalidZip();

    private InvalidZip() {}

    @Override
    public final String toString() {
        return "InvalidZip";
    }

    @Override
    public final int hashCode() {
        return -1057534805;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvalidZip)) {
            return false;
        }
        return true;
    }
}
