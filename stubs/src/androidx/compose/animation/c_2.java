// Facade: shrunk name of a merged static holder: Koin's module(), kotlinx.serialization's throwMissingFieldException,
// Compose's TextUnit sp, invalidApplier and currentCompositeKeyHash; hands every call on to the real library.
package androidx.compose.animation;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.koin.dsl.ModuleDSLKt;

public final class c_2 {
    private c_2() {}

    /** Koin module(createdAtStart, declaration); bit 1 of mask marks createdAtStart as omitted (false). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static org.koin.core.e.a a(boolean createdAtStart, Function1 declaration, int mask) {
        return new org.koin.core.e.a(ModuleDSLKt.module((mask & 1) == 0 && createdAtStart, declaration));
    }

    /** throwMissingFieldException(seen, goldenMask, descriptor): names the required fields missing from the input. */
    public static void a(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** invalidApplier(): fails, the node is not under the applier it expects. */
    public static void b() {
        ComposablesKt.invalidApplier();
    }

    /** value.sp as the packed TextUnit. */
    public static long b(double value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp as the packed TextUnit. */
    public static long c(int value) {
        return TextUnitKt.getSp(value);
    }

    /** currentCompositeKeyHash with the caller's $composer and $changed. */
    public static int c(Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }
}
