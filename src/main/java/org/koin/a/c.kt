package org.koin.a

import org.koin.mp.KoinPlatformTools

internal class c private constructor() : () -> Any? {

    /**
     * Re-evaluates the whole chain on every invoke, so no result is cached.
     */
    override fun invoke(): Any? = KoinPlatformTools.defaultContext().get().a().a()

    companion object {
        @JvmField
        val a_2 = c()
    }

}
