// Facade: shrunk name for Koin's GlobalContext; hands every call on to the real library.
package org.koin.core.a.a

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object a {
    /** GlobalContext.get(): the started Koin. */
    fun a(): Koin = GlobalContext.get()
}
