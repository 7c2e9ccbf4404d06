/*
 * Service state carrying one int and compared by value, so equal instances also hash alike.
 */
package feature.deviceapps.data.service;

public final class InProgress implements ServiceState {
    private final int value;

    public InProgress(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return "InProgress(value=" + value + ")";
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
        // The pattern binds other only when o is an InProgress, so null and other ServiceState
        // types give false.
        if (!(o instanceof InProgress other)) {
            return false;
        }
        if (value != other.value) {
            return false;
        }
        return true;
    }
}
