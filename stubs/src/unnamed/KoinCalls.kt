// Facade: the one Koin call KoinModulesConfig cannot make by the real name yet; hands it on to the real library.
package unnamed

import org.koin.core.KoinApplication
import org.koin.core.module.Module

/** KoinApplication.modules for a mix of real modules and the Java-held org.koin.core.e.a wrappers. */
internal fun KoinApplication.modules(vararg modules: Any): KoinApplication =
    modules(modules.map { if (it is org.koin.core.e.a) it.module else it as Module })
