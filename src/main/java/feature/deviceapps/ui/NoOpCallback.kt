/*
 * Does nothing when invoked, and serves wherever a no-argument callback needs no action.
 */
package feature.deviceapps.ui

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
