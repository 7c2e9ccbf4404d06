// Facade: shrunk name for Compose's ComposeUiNode.Companion: the node constructor and the setters a layout applies to
// its node.
package androidx.compose.ui.j

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy

@Suppress("UNCHECKED_CAST")
object p {
    private val companion = Class.forName("androidx.compose.ui.node.ComposeUiNode").getField("Companion").get(null)

    private fun get(getter: String): Any = companion.javaClass.getMethod(getter).invoke(companion)

    /** ComposeUiNode.Constructor. */
    @JvmStatic
    fun a(): () -> Any = get("getConstructor") as () -> Any

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    @JvmStatic
    fun c(): (Any?, CompositionLocalMap) -> Unit = get("getSetResolvedCompositionLocals") as (Any?, CompositionLocalMap) -> Unit

    /** ComposeUiNode.SetMeasurePolicy. */
    @JvmStatic
    fun d(): (Any?, MeasurePolicy) -> Unit = get("getSetMeasurePolicy") as (Any?, MeasurePolicy) -> Unit

    /** ComposeUiNode.SetCompositeKeyHash. */
    @JvmStatic
    fun e(): (Any?, Int) -> Unit = get("getSetCompositeKeyHash") as (Any?, Int) -> Unit
}
