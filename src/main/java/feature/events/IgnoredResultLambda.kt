/*
 * A four-argument callback that discards every argument and returns Unit.
 */
package feature.events

internal object IgnoredResultLambda : (String, Any, Any?, Boolean) -> Unit {
    override fun invoke(p1: String, p2: Any, p3: Any?, p4: Boolean) = Unit
}
