// Facade: shrunk name for Compose's updateChangedFlags (internal to Kotlin callers, public on the JVM); hands the call on.
package androidx.compose.runtime;

public final class aO {
    private aO() {}

    /** updateChangedFlags(flags): the changed flags a restarted composable passes on. */
    public static int a(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
