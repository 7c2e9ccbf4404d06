/*
 * Another no-argument callback that has no effect when invoked.
 */
package feature.deviceapps.ui

internal object NoOpDismissCallback : () -> Unit {
    override fun invoke() {}
}
