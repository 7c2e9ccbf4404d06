package feature.mfa.presentation.state;

/** Event to request navigating up */
public final class NavigateUp implements NavigationEvent {
    public static final NavigateUp INSTANCE = new NavigateUp();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private NavigateUp() {}

    @Override
    public final String toString() {
        return "NavigateUp";
    }

    /**
     * The hash is a fixed constant because all instances are equal.
     */
    @Override
    public final int hashCode() {
        return 1696780463;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateUp)) {
            return false;
        }
        return true;
    }
}
