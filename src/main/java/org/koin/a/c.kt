/*
 * A single shared function object returns the default Koin context's root scope, looked up anew on
 * each call.
 */
package org.koin.a

import org.koin.core.annotation.KoinInternalApi
import org.koin.mp.KoinPlatformTools

internal class c private constructor() : () -> Any? {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope

    companion object {
        @JvmField
        val a_2 = c()
    }

}
