// Facade: shrunk name of a merged static holder: Compose's invalidApplier and currentCompositeKeyHash, which Kotlin
// source can't call by name; hands every call on to the real library.
package androidx.compose.animation;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

public final class c_2 {
    private c_2() {}

    /** invalidApplier(): fails, the node is not under the applier it expects. */
    public static void b() {
        ComposablesKt.invalidApplier();
    }

    /** currentCompositeKeyHash with the caller's $composer and $changed. */
    public static int c(Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }
}
