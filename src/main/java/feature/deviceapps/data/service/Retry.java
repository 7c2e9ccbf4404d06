/*
 * Service state carrying one int; two Retry values are equal only when their ints match, and
 * hashCode uses that int too.
 */
package feature.deviceapps.data.service;

public final class Retry implements ServiceState {
    private final int value;

    public Retry(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return "Retry(value=" + value + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null o, or an InProgress holding the same int, still gives false.
        if (!(o instanceof Retry other)) {
            return false;
        }
        if (value != other.value) {
            return false;
        }
        return true;
    }
}
