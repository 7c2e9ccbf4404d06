// Facade: shrunk name for Compose's ComposableLambdaKt; hands every call on to the real library.
package androidx.compose.runtime.d;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class v {
    private v() {}

    /** composableLambdaInstance(key, tracked, block): a composable lambda held outside composition. */
    public static ComposableLambda a(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** composableLambda(composer, key, tracked, block): a composable lambda remembered in composition. */
    public static ComposableLambda a(Composer composer, int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }
}
