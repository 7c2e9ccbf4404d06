/*
 * Singleton AuthResult meaning authentication still needs an MFA step; every NeedMfa is equal to
 * every other, and all of them share one fixed hash.
 */
package feature.auth.model;

/** Indicates that MFA is required to complete authentication */
public final class NeedMfa implements AuthResult {
    public static final NeedMfa INSTANCE = new NeedMfa();

    private NeedMfa() {}

    @Override
    public final String toString() {
        return "NeedMfa";
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats all NeedMfa instances as
        // equal.
        return 1414698390;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeedMfa)) {
            return false;
        }
        return true;
    }
}
