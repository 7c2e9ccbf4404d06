// Facade: shrunk name for Compose's CompositionLocal functions; hands every call on to the real library.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class F {
    private F() {}

    /** CompositionLocalProvider(value, content) with the caller's $composer and $changed. */
    public static void a(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
