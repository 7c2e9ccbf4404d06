package feature.auth.data.remote.model;

/** Generic login failure */
public final class GenericFailure implements LoginFailure {
    public static final GenericFailure INSTANCE = new GenericFailure();

    /**
     * Without an equals override, comparisons use identity, so always use INSTANCE.
     */
    private GenericFailure() {}
}
