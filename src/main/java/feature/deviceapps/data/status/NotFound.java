/*
 * Lookup result singleton carrying nothing; any NotFound equals INSTANCE, and the fixed hashCode
 * keeps equal values hashing alike.
 */
package feature.deviceapps.data.status;

public final class NotFound implements LookupResult {
    public static final NotFound INSTANCE = new NotFound();

    private NotFound() {}

    @Override
    public final String toString() {
        return "NotFound";
    }

    @Override
    public final int hashCode() {
        return -1574054262;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null o fails this type test, so equals returns false.
        if (!(o instanceof NotFound)) {
            return false;
        }
        return true;
    }
}
