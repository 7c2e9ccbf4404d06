package feature.auth.data.remote.model;

/** Unknown error type */
public final class UnknownFailure implements LoginFailure {
    public static final UnknownFailure INSTANCE = new UnknownFailure();

    /**
     * Without an equals override, comparisons use identity, so always use INSTANCE.
     */
    private UnknownFailure() {}
}
