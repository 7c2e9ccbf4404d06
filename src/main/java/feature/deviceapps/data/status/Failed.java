package feature.deviceapps.data.status;

/** The store could not be asked, e.g. no connection. */
public final class Failed implements LookupResult {
    private final Throwable cause;

    public Failed(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getCause() {
        return cause;
    }

    @Override
    public final String toString() {
        return "Failed(cause=" + cause + ")";
    }
}
