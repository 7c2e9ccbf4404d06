package org.koin.a

import org.koin.mp.KoinPlatformTools

/**
 * Private constructor makes a_2 the only instance; every invoke re-runs KoinPlatformTools.defaultContext().get().
 */
internal class b private constructor() : () -> Any? {

    override fun invoke(): Any? = KoinPlatformTools.defaultContext().get()

    companion object {
        @JvmField
        val a_2 = b()
    }

}
