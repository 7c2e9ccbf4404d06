// Facade: shrunk name for Koin's KoinPlatformTools; hands every call on to the real library.
package org.koin.c

import org.koin.core.context.KoinContext
import org.koin.mp.KoinPlatformTools

object b_2 {
    /** KoinPlatformTools.defaultContext(). */
    fun b(): KoinContext = KoinPlatformTools.defaultContext()
}
