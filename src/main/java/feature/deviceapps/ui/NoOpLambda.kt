/*
 * Zero-argument function whose invoke does nothing; INSTANCE shares one object.
 */
package feature.deviceapps.ui

import kotlin.jvm.internal.Lambda

internal class NoOpLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NoOpLambda()
    }
}
