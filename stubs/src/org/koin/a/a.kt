// Facade: shrunk koin-compose default-context getters; hands every call on to the real library.
package org.koin.a

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

object a {
    /** The Koin of the default context. */
    fun b(): Koin = KoinPlatformTools.defaultContext().get()
}

/** Koin.scopeRegistry */
@OptIn(KoinInternalApi::class)
internal fun Koin.a(): ScopeRegistry = scopeRegistry

/** ScopeRegistry.rootScope */
@OptIn(KoinInternalApi::class)
internal fun ScopeRegistry.a(): Scope = rootScope
