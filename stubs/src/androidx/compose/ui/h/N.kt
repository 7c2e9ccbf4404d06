// Facade: shrunk name for Compose's modifierMaterializerOf (layout), which applies a Modifier to a new layout node.
package androidx.compose.ui.h

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.jvmMethod

object N {
    private val materializerOf = jvmMethod("androidx.compose.ui.layout.LayoutKt", "modifierMaterializerOf", Modifier::class.java)

    /**
     * The materializer of [modifier]; it takes the boxed SkippableUpdater, the composer and $changed. Typed as the
     * composable lambda it is: a cast to a Kotlin function type of arity 3 would fail on it at run time.
     */
    @JvmStatic
    fun a(modifier: Modifier): ComposableLambda = materializerOf.invokeWithArguments(modifier) as ComposableLambda
}
