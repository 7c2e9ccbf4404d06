/*
 * Singleton service state with no data; equals accepts any Success and hashCode returns a fixed
 * number, so equal values always hash alike.
 */
package feature.deviceapps.data.service;

public final class Success implements ServiceState {
    public static final Success INSTANCE = new Success();

    private Success() {}

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final int hashCode() {
        return 2022182203;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Success)) {
            return false;
        }
        return true;
    }
}
